/*
 * Converts the JSON object of a poll-end message content to and from MessageEndPollContent with
 * Moshi. fromJson reads each known key through a delegate adapter for its type and records in a
 * bit mask which constructor parameters were seen. When all five readable fields are present, it
 * calls the constructor directly. Otherwise it calls, through reflection, a constructor that takes
 * the mask and fills unseen parameters from their defaults; that constructor is looked up once and
 * cached in constructorRef. toJson writes the five keys back in a fixed order.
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

internal class MessageEndPollContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageEndPollContent?>() {

    /**
     * The position of each name is the index that selectName returns, and the when branches in
     * fromJson match on it, so reordering these names means renumbering those branches; any other
     * key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "body",
        "m.new_content",
        "m.relates_to",
        "org.gallarel.msc1767.text",
        "m.text"
    )

    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(
        kotlin.String::class.java,
        emptySet(),
        "body"
    )

    private val nullableMapOfStringAnyAdapter: JsonAdapter<kotlin.collections.Map<kotlin.String, kotlin.Any>?> =
        moshi.adapter(
            Types.newParameterizedType(
                kotlin.collections.Map::class.java,
                kotlin.String::class.java,
                kotlin.Any::class.java
            ),
            emptySet(),
            "newContent"
        )

    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> = moshi.adapter(
        RelationDefaultContent::class.java,
        emptySet(),
        "relatesTo"
    )

    private val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(
        kotlin.String::class.java,
        emptySet(),
        "unstableText"
    )

    @Volatile
    private var constructorRef: Constructor<MessageEndPollContent>? = null

    /**
     * The capacity of 43 is exactly the length of the returned label.
     */
    override fun toString(): kotlin.String = buildString(43) {
        append("GeneratedJsonAdapter(").append("MessageEndPollContent").append(')')
    }

    /**
     * Unknown keys are skipped, and a repeated key overwrites the earlier value. An explicit JSON
     * null for a nullable key still clears its bit, so null replaces the constructor default.
     */
    override fun fromJson(reader: JsonReader): MessageEndPollContent {
        var body: kotlin.String? = null
        var newContent: kotlin.collections.Map<kotlin.String, kotlin.Any>? = null
        var relatesTo: RelationDefaultContent? = null
        var unstableText: kotlin.String? = null
        var text: kotlin.String? = null
        // Each cleared bit marks a parameter read from JSON; set bits fall back to the constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for body throws instead of being stored, so a cleared bit 1
                    // always means body holds a non-null string.
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "body",
                        "body",
                        reader
                    )
                    mask0 = mask0 and 0x2.inv()
                }
                1 -> {
                    newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                2 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                3 -> {
                    unstableText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                4 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x3e covers bits 1 to 5, the five readable parameters, and bit 0 is never cleared.
        // Example: with all five keys present, mask0 equals 0x3e.inv() and the direct call leaves
        // the first parameter to its default. If m.text is missing, bit 5 stays set and the
        // reflective path runs.
        if (mask0 == 0x3e.inv()) {
            return MessageEndPollContent(
                body = body as kotlin.String,
                newContent = newContent,
                relatesTo = relatesTo,
                unstableText = unstableText,
                text = text
            )
        }
        val localConstructor: Constructor<MessageEndPollContent> = this.constructorRef
            ?: MessageEndPollContent::class.java.getDeclaredConstructor(
                kotlin.String::class.java,
                kotlin.String::class.java,
                kotlin.collections.Map::class.java,
                RelationDefaultContent::class.java,
                kotlin.String::class.java,
                kotlin.String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The leading null with bit 0 set lets the constructor's default fill the first parameter.
        // A missing body also arrives as null with bit 1 set and takes its default. The trailing
        // null fills the marker slot.
        return localConstructor.newInstance(
            null,
            body,
            newContent,
            relatesTo,
            unstableText,
            text,
            mask0,
            null
        )
    }

    /**
     * Throws on a null value instead of writing JSON null. Null fields are passed to the writer as
     * nulls, and whether they appear in the output depends on its serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, content: MessageEndPollContent?) {
        if (content == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, content.body)
        writer.name("m.new_content")
        nullableMapOfStringAnyAdapter.toJson(writer, content.newContent)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, content.relatesTo)
        writer.name("org.gallarel.msc1767.text")
        nullableStringAdapter.toJson(writer, content.unstableText)
        writer.name("m.text")
        nullableStringAdapter.toJson(writer, content.text)
        writer.endObject()
    }
}
