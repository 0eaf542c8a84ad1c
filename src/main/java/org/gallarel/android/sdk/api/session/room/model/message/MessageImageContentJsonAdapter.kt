/*
 * Converts Matrix image message content between JSON and MessageImageContent using Moshi's
 * streaming reader and writer. The init block resolves one delegate adapter for each property type
 * from the supplied Moshi instance, and both fromJson and toJson send every member through those
 * delegates. fromJson records which optional members appeared in a bitmask. If all of them
 * appeared, it calls the plain constructor. Otherwise it falls back to a reflected constructor
 * that fills the absent ones with their defaults. That reflected constructor is looked up once and
 * kept in constructorRef for later calls.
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

class MessageImageContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageImageContent>() {
    /**
     * Key table whose positions drive the when branches in fromJson: selectName returns 0 for
     * msgtype through 6 for file, or -1 for any other key. The order here must match those branch
     * numbers.
     */
    val options: JsonReader.Options
    /**
     * Shared by msgtype and body; fromJson checks its result for null and throws, since both keys
     * are required.
     */
    val stringAdapter: JsonAdapter<String>
    val nullableImageInfoAdapter: JsonAdapter<ImageInfo?>
    val nullableStringAdapter: JsonAdapter<String?>
    val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?>
    val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?>
    val nullableEncryptedFileInfoAdapter: JsonAdapter<EncryptedFileInfo?>
    /**
     * Reflected constructor cached after its first lookup; volatile so a reference stored by one
     * thread is seen by others, and two threads racing only repeat the same lookup.
     */
    @Volatile
    var constructorRef: Constructor<MessageImageContent>? = null

    init {
        val options: JsonReader.Options =
            JsonReader.Options.of("msgtype", "body", "info", "url", "m.relates_to", "m.new_content", "file")
        this.options = options
        val emptySet: Set<Annotation> = emptySet()
        // The last argument is the property name Moshi puts in its error message if no adapter can
        // be resolved for the type; it does not change which adapter is returned.
        val adapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet, "msgType")
        this.stringAdapter = adapter
        val adapter2: JsonAdapter<ImageInfo?> =
            moshi.adapter(ImageInfo::class.java, emptySet, "info")
        this.nullableImageInfoAdapter = adapter2
        val adapter3: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet, "url")
        this.nullableStringAdapter = adapter3
        val adapter4: JsonAdapter<RelationDefaultContent?> = moshi.adapter(
            RelationDefaultContent::class.java, emptySet, "relatesTo"
        )
        this.nullableRelationDefaultContentAdapter = adapter4
        // Map<String, Any> needs a parameterized Type built with Types, because a bare Class
        // cannot carry the key and value types.
        val adapter5 = moshi.adapter<Map<String, Any>?>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java
            ), emptySet, "newContent"
        )
        this.nullableMapOfStringAnyAdapter = adapter5
        val adapter6 = moshi.adapter<EncryptedFileInfo?>(
            EncryptedFileInfo::class.java, emptySet, "encryptedFileInfo"
        )
        this.nullableEncryptedFileInfoAdapter = adapter6
    }

    override fun toString(): String {
        // The builder capacity equals the 41 characters of the fixed label inserted next.
        val sb = StringBuilder(41)
        sb.insert(0, "GeneratedJsonAdapter(MessageImageContent)")
        val toString: String = sb.toString()
        return toString
    }

    /**
     * Reads one JSON object; a null msgtype or body throws a JsonDataException while reading, a
     * missing one throws after the object ends, and the optional keys may be absent or null.
     */
    override fun fromJson(reader: JsonReader): MessageImageContent {
        reader.beginObject()
        // Each cleared bit marks a property with a default value that was present in the JSON
        var mask0: Int = -1
        var msgType3: String? = null
        var body2: String? = null
        var info3: ImageInfo? = null
        var url2: String? = null
        var relatesTo2: RelationDefaultContent? = null
        var newContent2: Map<String, Any>? = null
        var encryptedFileInfo2: EncryptedFileInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // For an unknown key, both the name and its whole value, nested or not, are
                    // consumed so the reader is positioned at the next member.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    msgType3 = this.stringAdapter.fromJson(reader)
                    if (msgType3 == null) {
                        throw Util.unexpectedNull(
                            "msgType",
                            "msgtype",
                            reader
                        )
                    }
                }
                1 -> {
                    body2 = this.stringAdapter.fromJson(reader)
                    if (body2 == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                }
                2 -> {
                    info3 = this.nullableImageInfoAdapter.fromJson(reader)
                    // -5 is ~4, clearing bit 2 because info is the third constructor parameter;
                    // msgtype and body clear no bit at all.
                    mask0 = mask0 and -5
                }
                3 -> {
                    url2 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    relatesTo2 = this.nullableRelationDefaultContentAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    newContent2 = this.nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    encryptedFileInfo2 = this.nullableEncryptedFileInfoAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
            }
        }
        reader.endObject()
        // -125 is ~124, so bits 2 to 6 are all cleared: every optional key appeared, no default is
        // needed and the plain constructor is used. For example, JSON with only msgtype, body and
        // url gives -1 and -9 = -9, which takes the reflected path below.
        if (mask0 == -125) {
            if (msgType3 == null) {
                throw Util.missingProperty("msgType", "msgtype", reader)
            } else {
                if (body2 == null) {
                    throw Util.missingProperty("body", "body", reader)
                } else {
                    return MessageImageContent(
                        msgType = msgType3,
                        body = body2,
                        info = info3,
                        url = url2,
                        relatesTo = relatesTo2,
                        newContent = newContent2,
                        encryptedFileInfo = encryptedFileInfo2
                    )
                }
            }
        }
        // Takes the seven properties plus the Int mask and a marker parameter; each bit still set
        // tells the constructor to replace the passed value with that property's default.
        val localConstructorRef: Constructor<MessageImageContent> = this.constructorRef
            ?: MessageImageContent::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                ImageInfo::class.java,
                String::class.java,
                RelationDefaultContent::class.java,
                Map::class.java,
                EncryptedFileInfo::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The required values are checked again because this path runs whenever any optional key
        // was absent.
        if (msgType3 == null) {
            throw Util.missingProperty("msgType", "msgtype", reader)
        } else {
            if (body2 == null) {
                throw Util.missingProperty("body", "body", reader)
            } else {
                // Absent optional values arrive here as null with their bits still set, so the
                // constructor substitutes defaults for them; the trailing null fills the marker
                // parameter.
                val messageImageContent: MessageImageContent = localConstructorRef.newInstance(
                    msgType3,
                    body2,
                    info3,
                    url2,
                    relatesTo2,
                    newContent2,
                    encryptedFileInfo2,
                    mask0,
                    null
                )
                return messageImageContent
            }
        }
    }

    /**
     * Writes every key in a fixed order and passes nulls through the nullable adapters; whether a
     * null member is emitted depends on the writer's serializeNulls setting. A null value_ is
     * rejected, so callers that need null support must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MessageImageContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("msgtype")
            val msgType: String = value_.msgType
            this.stringAdapter.toJson(writer, msgType)
            writer.name("body")
            this.stringAdapter.toJson(writer, value_.body)
            writer.name("info")
            this.nullableImageInfoAdapter.toJson(writer, value_.info)
            writer.name("url")
            this.nullableStringAdapter.toJson(writer, value_.url)
            writer.name("m.relates_to")
            this.nullableRelationDefaultContentAdapter.toJson(writer, value_.relatesTo)
            writer.name("m.new_content")
            this.nullableMapOfStringAnyAdapter.toJson(writer, value_.newContent)
            writer.name("file")
            this.nullableEncryptedFileInfoAdapter.toJson(writer, value_.encryptedFileInfo)
            writer.endObject()
            return
        }
    }
}
