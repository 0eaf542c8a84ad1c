/*
 * Converts CallAnswerContent to and from a JSON object. The snake_case keys call_id and party_id
 * map to the properties callId and partyId, and the object also holds answer, version and
 * capabilities. fromJson requires call_id and answer and accepts null for the other three. It
 * records in mask0 whether party_id and capabilities arrived. If both did, it calls the
 * constructor directly; otherwise a cached reflective constructor receives the mask, so the absent
 * ones take their defaults. The nested answer and capabilities objects go to their own Moshi
 * adapters, and toJson writes all five keys in declaration order.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CallAnswerContentJsonAdapter(moshi: Moshi) : JsonAdapter<CallAnswerContent>() {

    /**
     * Each index matches a parameter position: 0 is call_id, 1 party_id, 2 answer, 3 version and 4
     * capabilities. Both the branches in fromJson and the mask bits follow this order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("call_id", "party_id", "answer", "version", "capabilities")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "callId")

    /**
     * This adapter is shared by party_id and version, and both may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "partyId")

    private val answerAdapter: JsonAdapter<CallAnswerContent.Answer> = moshi.adapter(CallAnswerContent.Answer::class.java, emptySet(), "answer")

    private val nullableCallCapabilitiesAdapter: JsonAdapter<CallCapabilities?> =
            moshi.adapter(CallCapabilities::class.java, emptySet(), "capabilities")

    @Volatile
    private var constructorRef: Constructor<CallAnswerContent>? = null

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(")
            append("CallAnswerContent")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CallAnswerContent {
        var callId: String? = null
        var partyId: String? = null
        var answer: CallAnswerContent.Answer? = null
        var version: String? = null
        var capabilities: CallCapabilities? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    callId = stringAdapter.fromJson(reader)
                    if (callId == null) {
                        // The first argument is the Kotlin property name and the second is the
                        // JSON key, so the error names both.
                        throw Util.unexpectedNull("callId", "call_id", reader)
                    }
                }
                1 -> {
                    partyId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit JSON null is
                    // kept instead of being replaced by the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    answer = answerAdapter.fromJson(reader)
                    if (answer == null) {
                        throw Util.unexpectedNull("answer", "answer", reader)
                    }
                }
                3 -> {
                    version = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    capabilities = nullableCallCapabilitiesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffed is -1 with bit 1 (party_id) and bit 4 (capabilities) cleared. For example,
        // JSON with only call_id, answer and party_id leaves mask0 at 0xffffffef. Bit 4 is still
        // set, so the reflective path gives capabilities its default.
        if (mask0 == 0xffffffed.toInt()) {
            // The required keys have no mask bit, so their absence is checked by testing for null
            // on both paths.
            if (callId == null) {
                throw Util.missingProperty("callId", "call_id", reader)
            }
            if (answer == null) {
                throw Util.missingProperty("answer", "answer", reader)
            }
            // All parameters with defaults are set, invoke the constructor directly
            return CallAnswerContent(
                    callId = callId,
                    partyId = partyId,
                    answer = answer,
                    version = version,
                    capabilities = capabilities)
        } else {
            // The parameter types list the five properties in order, then the int mask and the
            // marker type. This list must change whenever the constructor's parameters change.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            CallAnswerContent::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    CallAnswerContent.Answer::class.java,
                    String::class.java,
                    CallCapabilities::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                    callId ?: throw Util.missingProperty("callId", "call_id", reader),
                    partyId,
                    answer ?: throw Util.missingProperty("answer", "answer", reader),
                    version,
                    capabilities,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CallAnswerContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("call_id")
        stringAdapter.toJson(writer, value_.callId)
        writer.name("party_id")
        // A null party_id, version or capabilities goes to its nullable adapter. Whether a null
        // name and value pair is emitted depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.partyId)
        writer.name("answer")
        answerAdapter.toJson(writer, value_.answer)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("capabilities")
        nullableCallCapabilitiesAdapter.toJson(writer, value_.capabilities)
        writer.endObject()
    }
}
