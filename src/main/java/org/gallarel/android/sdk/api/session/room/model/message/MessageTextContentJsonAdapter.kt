/*
 * Reads and writes text message content as JSON. It has two required strings, msgtype and body,
 * and four optional keys. Reading tracks only the optional keys in a bit mask, while the required
 * keys are checked for presence separately. When every optional key appears, the constructor is
 * called directly. Otherwise the reflected default-argument constructor, cached in constructorRef,
 * receives the mask so the missing optional values take their defaults. Writing always emits all
 * six keys.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter", "JsonStandardCategory", "NullableBooleanElvis")
class MessageTextContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageTextContent>() {
    @Volatile
    @JvmField
    var constructorRef: Constructor<MessageTextContent>? = null

    public override fun fromJson(reader: JsonReader): MessageTextContent {
        // Each bit still set marks an optional constructor parameter that falls back to its default value
        var mask0 = -1
        var msgType: String? = null
        var body: String? = null
        var format: String? = null
        var formattedBody: String? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Required keys never touch the mask. An explicit null fails here with
                    // unexpectedNull, while a key that is absent fails later with missingProperty.
                    msgType = stringAdapter.fromJson(reader)
                    if (msgType == null) {
                        throw Util.unexpectedNull(
                                "msgType", "msgtype",
                                reader)
                    }
                }
                1 -> {
                    body = stringAdapter.fromJson(reader)
                    if (body == null) {
                        throw Util.unexpectedNull(
                                "body", "body",
                                reader)
                    }
                }
                2 -> {
                    format = nullableStringAdapter.fromJson(reader)
                    // format is constructor parameter 2, so its bit is 0x4. formattedBody,
                    // relatesTo and newContent follow at 0x8, 0x10 and 0x20.
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    formattedBody = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -61 is the inverse of 0x3C. Bits 0 and 1 stay set even when msgtype and body were read,
        // so this equality depends only on the four optional keys.
        if (mask0 == -61) {
            // Every optional property was present
            return MessageTextContent(
                    msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
                    body ?: throw Util.missingProperty("body", "body", reader),
                    format,
                    formattedBody,
                    relatesTo,
                    newContent
            )
        }
        // The parameter list mirrors the six properties followed by the Int mask and the marker
        // class, in declaration order. A mismatch throws NoSuchMethodException on first use.
        val localConstructor: Constructor<MessageTextContent> = this.constructorRef
                ?: MessageTextContent::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, RelationDefaultContent::class.java,
                        Map::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For example, an object with msgtype, body and format gives -1 with 0x4 cleared, which is
        // -5, so formattedBody, relatesTo and newContent take their defaults. The trailing null
        // fills the marker slot.
        return localConstructor.newInstance(
                msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
                body ?: throw Util.missingProperty("body", "body", reader),
                format,
                formattedBody,
                relatesTo,
                newContent,
                mask0,
                null
        )
    }

    /**
     * Every key is written even when its value is null, under the same names that options matches,
     * so the output reads back through fromJson.
     */
    public override fun toJson(writer: JsonWriter, value_: MessageTextContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msgtype")
        stringAdapter.toJson(writer, value_.msgType)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("format")
        nullableStringAdapter.toJson(writer, value_.format)
        writer.name("formatted_body")
        nullableStringAdapter.toJson(writer, value_.formattedBody)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value_.relatesTo)
        writer.name("m.new_content")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.newContent)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(MessageTextContent)"

    /**
     * Each name's index here is the branch number in fromJson's when, so the two must be kept in
     * step.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("msgtype", "body", "format", "formatted_body",
            "m.relates_to", "m.new_content")

    /**
     * This one adapter serves both required string keys, msgType and body.
     */
    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "msgType")

    /**
     * This one adapter serves both format and formattedBody.
     */
    @JvmField
    val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "format")

    @JvmField
    val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
            moshi.adapter<RelationDefaultContent?>(RelationDefaultContent::class.java,
            emptySet(), "relatesTo")

    @JvmField
    val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter<Map<String, Any>?>(Types.newParameterizedType(MutableMap::class.java,
            String::class.java, Any::class.java), emptySet(), "newContent")
}
