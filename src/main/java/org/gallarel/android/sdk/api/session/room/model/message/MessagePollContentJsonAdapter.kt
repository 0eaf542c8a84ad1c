/*
 * Reads and writes poll-start content for MessagePollContent with Moshi. The poll definition is
 * accepted under both the org.gallarel.msc3381-prefixed key and m.poll.start, and both are written
 * back. fromJson records in a bitmask which keys appeared. It then uses the plain constructor when
 * all of them were present, or a cached reflective defaults constructor otherwise. The first
 * constructor parameter is never set from JSON, so its default always applies.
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

class MessagePollContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessagePollContent>() {
    /**
     * selectName maps these names in order to branches 0 to 4 in fromJson; both poll-start keys
     * share one delegate adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "body", "m.relates_to", "m.new_content",
        "org.gallarel.msc3381.poll.start", "m.poll.start"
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

    private val nullablePollCreationInfoAdapter: JsonAdapter<PollCreationInfo?> =
        moshi.adapter(
            PollCreationInfo::class.java, emptySet(),
            "unstablePollCreationInfo"
        )

    @Volatile
    private var constructorRef: Constructor<MessagePollContent>? = null

    override fun toString(): String {
        // 40 = 21-character prefix + 18-character class name + closing parenthesis.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("MessagePollContent").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MessagePollContent {
        // Bit 0 stands for the leading constructor parameter, which no key sets, so it stays set.
        // Bits 1 to 5 follow the five keys and are cleared when a key is seen; for the nullable
        // ones, a JSON null also clears the bit.
        var mask0 = -1
        var body: String? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: Map<String, Any>? = null
        var unstablePollCreationInfo: PollCreationInfo? = null
        var pollCreationInfo: PollCreationInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    body = stringAdapter.fromJson(reader)
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                    // Bit 1 is cleared only after the null check, which is what lets the direct
                    // constructor below use body!!.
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
                    unstablePollCreationInfo = nullablePollCreationInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                4 -> {
                    pollCreationInfo = nullablePollCreationInfoAdapter.fromJson(reader)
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
        // -63 is -1 with bits 1 to 5 (0x3E) cleared, meaning every key was present. Example: an
        // object holding only m.poll.start leaves -1 & ~0x20 = -33, so the else branch runs.
        if (mask0 == -63) {
            @Suppress("UNCHECKED_CAST")
            return MessagePollContent(
                body = body!!,
                relatesTo = relatesTo,
                newContent = newContent,
                unstablePollCreationInfo = unstablePollCreationInfo,
                pollCreationInfo = pollCreationInfo
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructor = constructorRef
            if (constructor == null) {
                constructor =
                    MessagePollContent::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, RelationDefaultContent::class.java,
                        Map::class.java, PollCreationInfo::class.java,
                        PollCreationInfo::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = constructor
            }
            // The leading null, and body when absent, are placeholders whose set bits make the
            // constructor use the declared defaults; with mask -33 only pollCreationInfo comes
            // from the JSON.
            return constructor!!.newInstance(
                null, body, relatesTo, newContent, unstablePollCreationInfo,
                pollCreationInfo, mask0, null
            )
        }
    }

    /**
     * Both poll-start keys are written from their two separate properties, and a null one appears
     * in the output only if the writer serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value_: MessagePollContent?) {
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
        writer.name("org.gallarel.msc3381.poll.start")
        nullablePollCreationInfoAdapter.toJson(writer, value_.unstablePollCreationInfo)
        writer.name("m.poll.start")
        nullablePollCreationInfoAdapter.toJson(writer, value_.pollCreationInfo)
        writer.endObject()
    }
}
