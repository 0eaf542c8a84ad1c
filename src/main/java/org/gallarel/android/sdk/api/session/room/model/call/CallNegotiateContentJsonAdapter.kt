/*
 * Converts call negotiation content between JSON objects and CallNegotiateContent using the keys
 * call_id, party_id, lifetime, description and version. Each value goes through an adapter taken
 * from the Moshi instance at construction. While reading, a bit mask records whether party_id and
 * description were present. If both were, the public constructor is called; otherwise a
 * constructor found by reflection fills the absent ones with their declared defaults and is cached
 * for later calls.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CallNegotiateContentJsonAdapter(moshi: Moshi) : JsonAdapter<CallNegotiateContent>() {

    private val options: JsonReader.Options = JsonReader.Options.of("call_id", "party_id", "lifetime",
            "description", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "callId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "partyId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "lifetime")

    private val nullableDescriptionAdapter: JsonAdapter<CallNegotiateContent.Description?> =
            moshi.adapter(CallNegotiateContent.Description::class.java, emptySet(), "description")

    @Volatile
    private var constructorRef: Constructor<CallNegotiateContent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CallNegotiateContent)"

    override fun fromJson(reader: JsonReader): CallNegotiateContent {
        var callId: String? = null
        var partyId: String? = null
        var lifetime: Int? = null
        var description: CallNegotiateContent.Description? = null
        var version: String? = null
        // One bit per defaulted parameter; a bit is cleared once its value was read.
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
                    // An explicit JSON null for call_id fails here, while an absent call_id is
                    // only reported when the object is built.
                    if (callId == null) {
                        throw Util.unexpectedNull("callId", "call_id", reader)
                    }
                }
                1 -> {
                    partyId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                // lifetime and version clear no mask bit, so their presence has no effect on which
                // constructor is chosen.
                2 -> lifetime = nullableIntAdapter.fromJson(reader)
                3 -> {
                    description = nullableDescriptionAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> version = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Clearing 2 for party_id and 8 for description from -1 gives 0xfffffff5, which means both
        // were read. A body with only call_id and party_id leaves 0xfffffff7, so the reflective
        // branch runs.
        return if (mask0 == 0xfffffff5.toInt()) {
            CallNegotiateContent(
                    callId = callId ?: throw Util.missingProperty("callId", "call_id", reader),
                    partyId = partyId,
                    lifetime = lifetime,
                    description = description,
                    version = version
            )
        } else {
            // This Kotlin constructor also takes an Int mask and a marker. Each set bit in mask0
            // makes it use the declared default for the matching parameter, such as description at
            // bit 3.
            val localConstructorRef = this.constructorRef ?:
            CallNegotiateContent::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaObjectType, CallNegotiateContent.Description::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructorRef.newInstance(
                    callId ?: throw Util.missingProperty("callId", "call_id", reader),
                    partyId,
                    lifetime,
                    description,
                    version,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes all five keys in a fixed order. Whether a null field appears as null or is dropped
     * depends on the writer's serializeNulls setting, and a null value_ throws
     * NullPointerException.
     */
    override fun toJson(writer: JsonWriter, value_: CallNegotiateContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("call_id")
        stringAdapter.toJson(writer, value_.callId)
        writer.name("party_id")
        nullableStringAdapter.toJson(writer, value_.partyId)
        writer.name("lifetime")
        nullableIntAdapter.toJson(writer, value_.lifetime)
        writer.name("description")
        nullableDescriptionAdapter.toJson(writer, value_.description)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
