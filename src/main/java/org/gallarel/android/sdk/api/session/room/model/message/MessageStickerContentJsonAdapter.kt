/*
 * Reads and writes sticker message content as a JSON object with six recognized keys, each tied to
 * a constructor parameter. While reading, a bit mask records which keys appeared. When all six are
 * present, the constructor is called directly. Otherwise the Kotlin default-argument constructor
 * is found by reflection and cached in constructorRef, and the mask is passed to it so that absent
 * parameters take their defaults. Writing always emits all six keys in a fixed order and never
 * writes the message type.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.gallarel.android.sdk.api.session.crypto.model.EncryptedFileInfo
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter", "JsonStandardCategory", "NullableBooleanElvis")
class MessageStickerContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageStickerContent>() {
    @Volatile
    @JvmField
    var constructorRef: Constructor<MessageStickerContent>? = null

    public override fun fromJson(reader: JsonReader): MessageStickerContent {
        // Each bit still set marks a constructor parameter that falls back to its default value;
        // bit 0 (the message type) is never read and always stays set.
        var mask0 = -1
        var body: String? = null
        var info: ImageInfo? = null
        var url: String? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: Map<String, Any>? = null
        var encryptedFileInfo: EncryptedFileInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    body = stringAdapter.fromJson(reader)
                    // An explicit JSON null for body is rejected here. An absent body key only
                    // leaves bit 1 set, so the constructor supplies its default instead.
                    if (body == null) {
                        throw Util.unexpectedNull(
                                "body", "body",
                                reader)
                    }
                    // Bit positions follow constructor parameter indices. The message type is
                    // parameter 0, so body is 0x2, info is 0x4, and so on up to file at 0x40.
                    mask0 = mask0 and 0x2.inv()
                }
                1 -> {
                    info = nullableImageInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                3 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                4 -> {
                    newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                5 -> {
                    encryptedFileInfo = nullableEncryptedFileInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // -127 is the inverse of 0x7E. Clearing bits 1 through 6 from -1 leaves only bit 0 and the
        // high bits set, so this equality holds only when all six keys were read.
        if (mask0 == -127) {
            // Every property except the message type was present
            return MessageStickerContent(
                    body = body as String,
                    info = info,
                    url = url,
                    relatesTo = relatesTo,
                    newContent = newContent,
                    encryptedFileInfo = encryptedFileInfo
            )
        }
        // The parameter types must match the declared constructor order exactly, with the Int mask
        // and the marker class last. A mismatch makes getDeclaredConstructor throw
        // NoSuchMethodException.
        val localConstructor: Constructor<MessageStickerContent> = this.constructorRef
                ?: MessageStickerContent::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        ImageInfo::class.java, String::class.java, RelationDefaultContent::class.java,
                        Map::class.java, EncryptedFileInfo::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The leading null fills the message type, which takes its default because bit 0 is never
        // cleared; the trailing null fills the marker slot. For example, an object with only body
        // and url gives a mask of -1 with 0x2 and 0x8 cleared, which is -11, so info, relatesTo,
        // newContent and encryptedFileInfo take their defaults.
        return localConstructor.newInstance(null, body, info, url, relatesTo, newContent, encryptedFileInfo, mask0,
                null)
    }

    /**
     * All six keys are written even when their values are null, and they use the same names that
     * options reads, so the output parses back through fromJson.
     */
    public override fun toJson(writer: JsonWriter, value_: MessageStickerContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("info")
        nullableImageInfoAdapter.toJson(writer, value_.info)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value_.relatesTo)
        writer.name("m.new_content")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.newContent)
        writer.name("file")
        nullableEncryptedFileInfoAdapter.toJson(writer, value_.encryptedFileInfo)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(MessageStickerContent)"

    /**
     * The order of these names fixes the indices that the when branches in fromJson match, so the
     * two must be reordered together.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("body", "info", "url", "m.relates_to",
            "m.new_content", "file")

    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "body")

    @JvmField
    val nullableImageInfoAdapter: JsonAdapter<ImageInfo?> =
            moshi.adapter<ImageInfo?>(ImageInfo::class.java, emptySet(), "info")

    @JvmField
    val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "url")

    @JvmField
    val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
            moshi.adapter<RelationDefaultContent?>(RelationDefaultContent::class.java,
            emptySet(), "relatesTo")

    /**
     * Types.newParameterizedType builds the full Map<String, Any> type, so Moshi resolves a map
     * adapter for those key and value types rather than for a raw Map.
     */
    @JvmField
    val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter<Map<String, Any>?>(Types.newParameterizedType(MutableMap::class.java,
            String::class.java, Any::class.java), emptySet(), "newContent")

    @JvmField
    val nullableEncryptedFileInfoAdapter: JsonAdapter<EncryptedFileInfo?> =
            moshi.adapter<EncryptedFileInfo?>(EncryptedFileInfo::class.java, emptySet(),
            "encryptedFileInfo")
}
