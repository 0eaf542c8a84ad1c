/*
 * Converts InviteBody to and from a JSON object with the keys "user_id" and "reason" through
 * Moshi. Reading makes one pass over the object and matches each key by index against a prebuilt
 * options table. Writing emits both keys in a fixed order. Both directions hand the string values
 * to adapters that are obtained once from the Moshi instance given to the constructor.
 */
package org.gallarel.android.sdk.internal.session.room.membership.joining

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InviteBodyJsonAdapter(moshi: Moshi) : JsonAdapter<InviteBody>() {

    /**
     * The order of these names sets the indexes that selectName returns, 0 for "user_id" and 1 for
     * "reason", which the when branches below depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "reason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "userId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "reason"
    )

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(")
                .append("InviteBody")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): InviteBody {
        var userId: String? = null
        var reason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for user_id throws at once instead of being stored. If the key
                    // repeats, the later value overwrites the earlier one.
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "userId",
                            "user_id",
                            reader
                    )
                }

                1 -> {
                    // reason accepts null and stays null when the key is absent.
                    reason = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "user_id" never appeared, userId is still null here and missingProperty is thrown.
        return InviteBody(
                userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
                reason = reason
        )
    }

    override fun toJson(writer: JsonWriter, value: InviteBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value.reason)
        writer.endObject()
    }
}
