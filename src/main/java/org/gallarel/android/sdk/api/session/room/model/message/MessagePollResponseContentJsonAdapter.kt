/*
 * Converts poll response content between JSON and MessagePollResponseContent with Moshi. The
 * answer is accepted under both the org.gallarel.msc3381-prefixed response key and m.response.
 * fromJson sets a bitmask bit for every key it reads. It then calls the plain constructor when all
 * keys were present, or else the reflective defaults constructor, which is looked up once and
 * cached. A leading constructor parameter has no JSON key, and its default is always used.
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

class MessagePollResponseContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessagePollResponseContent>() {
    /**
     * Positions here are the values selectName returns to the when in fromJson; both response keys
     * decode through the same PollResponse adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "body", "m.relates_to", "m.new_content",
        "org.gallarel.msc3381.poll.response", "m.response"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "body"
    )

    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
        moshi.adapter(
            RelationDefaultContent::class.java, emptySet(), "relatesTo"
        )

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java, Any::class.java
            ),
            emptySet(), "newContent"
        )

    private val nullablePollResponseAdapter: JsonAdapter<PollResponse?> =
        moshi.adapter(
            PollResponse::class.java, emptySet(),
            "unstableResponse"
        )

    @Volatile
    private var constructorRef: Constructor<MessagePollResponseContent>? = null

    override fun toString(): String {
        // 48 = 21 characters of prefix + 26 of class name + 1 closing parenthesis.
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("MessagePollResponseContent").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MessagePollResponseContent {
        // Starts with all bits set. Bits 1 to 5 are cleared for body, m.relates_to, m.new_content
        // and the two response keys; bit 0, for the unread leading parameter, is never cleared.
        var mask0 = -1
        var body: String? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: Map<String, Any>? = null
        var unstableResponse: PollResponse? = null
        var response: PollResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    body = stringAdapter.fromJson(reader)
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                    // Reached only with a non-null body, so body!! below cannot fail when the mask
                    // check passes.
                    mask0 = mask0 and 0x00000002.inv()
                }

                1 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                2 -> {
                    newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                3 -> {
                    unstableResponse = nullablePollResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                4 -> {
                    response = nullablePollResponseAdapter.fromJson(reader)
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
        // -63 equals -1 & ~0x3E, true only when all five keys were read. Example: just body and
        // m.response give -1 & ~0x2 & ~0x20 = -35, which goes to the else branch.
        if (mask0 == -63) {
            @Suppress("UNCHECKED_CAST")
            return MessagePollResponseContent(
                body = body!!,
                relatesTo = relatesTo,
                newContent = newContent,
                unstableResponse = unstableResponse,
                response = response
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructor = constructorRef
            if (constructor == null) {
                // Parameter list: the leading String, the five decoded fields, the Int mask and
                // the DefaultConstructorMarker.
                constructor =
                    MessagePollResponseContent::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, RelationDefaultContent::class.java,
                        Map::class.java, PollResponse::class.java,
                        PollResponse::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = constructor
            }
            // With mask -35, bits 0, 2, 3 and 4 are still set, so the leading parameter,
            // relatesTo, newContent and unstableResponse take their defaults, while body and
            // response come from the JSON.
            return constructor!!.newInstance(
                null, body, relatesTo, newContent, unstableResponse,
                response, mask0, null
            )
        }
    }

    /**
     * Writes all five keys in a fixed order regardless of how the value was decoded; a null value_
     * throws rather than producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MessagePollResponseContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value_.relatesTo)
        writer.name("m.new_content")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.newContent)
        writer.name("org.gallarel.msc3381.poll.response")
        nullablePollResponseAdapter.toJson(writer, value_.unstableResponse)
        writer.name("m.response")
        nullablePollResponseAdapter.toJson(writer, value_.response)
        writer.endObject()
    }
}
