/*
 * Converts VoteInfo to and from a JSON object with the keys userId, option and voteTimestamp,
 * using Moshi. fromJson reads each key into a local and drops unknown keys. It builds the object
 * only when all three keys are present and non-null. toJson writes the three keys back in that
 * order, using the same string and long adapters.
 */
package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VoteInfoJsonAdapter(moshi: Moshi) : JsonAdapter<VoteInfo>() {

    /**
     * The key order sets the index that selectName returns: 0 for userId, 1 for option and 2 for
     * voteTimestamp. The when branches in fromJson depend on that order.
     */
    private val options = JsonReader.Options.of("userId", "option", "voteTimestamp")

    /**
     * One adapter serves both string keys, userId and option.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "voteTimestamp")

    override fun toString(): String {
        // The capacity of 30 is the exact length: 21 characters for the prefix, 8 for the type
        // name and 1 for the closing bracket.
        return buildString(30) {
            append("GeneratedJsonAdapter(")
            append("VoteInfo")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): VoteInfo {
        var userId: String? = null
        var option: String? = null
        var voteTimestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key outside options, and that name and its value are
            // skipped, so extra keys do not make parsing fail. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userId = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, and the error names both the
                    // property and its JSON key.
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
                1 -> {
                    option = stringAdapter.fromJson(reader)
                    if (option == null) {
                        throw Util.unexpectedNull("option", "option", reader)
                    }
                }
                2 -> {
                    voteTimestamp = longAdapter.fromJson(reader)
                    if (voteTimestamp == null) {
                        throw Util.unexpectedNull("voteTimestamp", "voteTimestamp", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Once the object is closed, a key that never appeared leaves its local null. That case is
        // reported as a missing property rather than an unexpected null.
        if (userId == null) {
            throw Util.missingProperty("userId", "userId", reader)
        }
        if (option == null) {
            throw Util.missingProperty("option", "option", reader)
        }
        if (voteTimestamp == null) {
            throw Util.missingProperty("voteTimestamp", "voteTimestamp", reader)
        }
        return VoteInfo(userId = userId, option = option, voteTimestamp = voteTimestamp)
    }

    override fun toJson(writer: JsonWriter, value_: VoteInfo?) {
        // Null input is refused; callers that need a null written must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("option")
        stringAdapter.toJson(writer, value_.option)
        writer.name("voteTimestamp")
        longAdapter.toJson(writer, value_.voteTimestamp)
        writer.endObject()
    }
}
