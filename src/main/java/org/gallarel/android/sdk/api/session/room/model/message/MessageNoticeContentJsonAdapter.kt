/*
 * Converts Matrix notice message content between JSON objects and MessageNoticeContent with Moshi.
 * The constructor resolves one delegate adapter per field type. fromJson streams the object key by
 * key and records in a bitmask which optional keys were seen. It then builds the result through
 * the plain constructor, or, when any optional key is absent, through a Kotlin defaults
 * constructor that is found by reflection and cached. toJson always writes the same six keys in a
 * fixed order.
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

class MessageNoticeContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageNoticeContent>() {
    /**
     * The order here is the contract with the when branches in fromJson: selectName returns 0 for
     * msgtype through 5 for m.new_content, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "msgtype", "body", "format",
        "formatted_body", "m.relates_to", "m.new_content"
    )

    /**
     * Shared by msgtype and body; the trailing name only labels this lookup in Moshi's error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "msgType"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "format"
    )

    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
        moshi.adapter(
            RelationDefaultContent::class.java, emptySet(), "relatesTo"
        )

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                Any::class.java
            ),
            emptySet(), "newContent"
        )

    @Volatile
    private var constructorRef: Constructor<MessageNoticeContent>? = null

    override fun toString(): String {
        // 42 is the exact length of the result: 21 characters of prefix, 20 of class name and 1
        // closing parenthesis.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("MessageNoticeContent").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MessageNoticeContent {
        // Every bit starts set, meaning "use the default". Bits 2 to 5 belong to format,
        // formatted_body, m.relates_to and m.new_content, and each is cleared when its key
        // appears, even with a JSON null. Bits 0 and 1 are never cleared.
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
                0 -> {
                    msgType = stringAdapter.fromJson(reader)
                    if (msgType == null) {
                        // A present but null msgtype fails here, while an absent one fails later
                        // with missingProperty; a repeated key simply overwrites the earlier
                        // value.
                        throw Util.unexpectedNull(
                            "msgType", "msgtype",
                            reader
                        )
                    }
                }

                1 -> {
                    body = stringAdapter.fromJson(reader)
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                }

                2 -> {
                    format = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    formattedBody = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -61 is -1 with bits 2 to 5 (0x3C) cleared, so this branch runs only when all four
        // optional keys were present. Example: msgtype, body and format alone give -1 & ~0x4 = -5,
        // which takes the else branch.
        if (mask0 == -61) {
            if (msgType == null) {
                throw Util.missingProperty("msgType", "msgtype", reader)
            }
            if (body == null) {
                throw Util.missingProperty("body", "body", reader)
            }
            @Suppress("UNCHECKED_CAST")
            return MessageNoticeContent(
                msgType = msgType,
                body = body,
                format = format,
                formattedBody = formattedBody,
                relatesTo = relatesTo,
                newContent = newContent
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructor = constructorRef
            if (constructor == null) {
                // Kotlin's synthetic defaults constructor takes the six fields, then the Int
                // bitmask, then a DefaultConstructorMarker; a set bit makes it substitute the
                // declared default for that parameter.
                constructor =
                    MessageNoticeContent::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, RelationDefaultContent::class.java,
                        Map::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = constructor
            }
            if (msgType == null) {
                throw Util.missingProperty("msgType", "msgtype", reader)
            }
            if (body == null) {
                throw Util.missingProperty("body", "body", reader)
            }
            // The final null fills the marker slot. With mask -5, format comes from the JSON,
            // while formatted_body, relatesTo and newContent take their defaults.
            return constructor!!.newInstance(
                msgType,
                body,
                format,
                formattedBody,
                relatesTo,
                newContent,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is written even when its value is null, and the writer's serializeNulls setting
     * decides whether such keys appear; a null value_ is rejected rather than written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: MessageNoticeContent?) {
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
}
