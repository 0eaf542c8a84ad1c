/*
 * Converts CallRejectContent to and from JSON objects with the keys call_id, party_id, version and
 * reason, with reason going through the adapter Moshi supplies for EndCallReason. Reading collects
 * each field into a local and marks in a bit mask whether party_id and reason were present. It
 * then builds the object with the public constructor when both were present. When either is
 * absent, it uses a constructor found by reflection that applies declared defaults and is cached
 * in a volatile field.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CallRejectContentJsonAdapter(moshi: Moshi) : JsonAdapter<CallRejectContent>() {

    /**
     * The position of each name here is the branch number that selectName yields in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("call_id", "party_id", "version", "reason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "callId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "partyId")

    private val nullableEndCallReasonAdapter: JsonAdapter<EndCallReason?> = moshi.adapter(EndCallReason::class.java,
            emptySet(), "reason")

    @Volatile
    private var constructorRef: Constructor<CallRejectContent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CallRejectContent)"

    override fun fromJson(reader: JsonReader): CallRejectContent {
        var callId: String? = null
        var partyId: String? = null
        var version: String? = null
        var reason: EndCallReason? = null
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
                    // A JSON null for call_id fails at once, while a missing call_id fails at
                    // construction through missingProperty.
                    if (callId == null) {
                        throw Util.unexpectedNull("callId", "call_id", reader)
                    }
                }
                1 -> {
                    partyId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                // version clears no bit, so its presence never changes which constructor is used.
                2 -> version = nullableStringAdapter.fromJson(reader)
                3 -> {
                    reason = nullableEndCallReasonAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // Clearing 2 for party_id and 8 for reason from -1 gives 0xfffffff5. A body with call_id
        // and reason but no party_id leaves 0xfffffffd, so the reflective branch runs and partyId
        // gets its declared default.
        return if (mask0 == 0xfffffff5.toInt()) {
            CallRejectContent(
                    callId = callId ?: throw Util.missingProperty("callId", "call_id", reader),
                    partyId = partyId,
                    version = version,
                    reason = reason
            )
        } else {
            // The Int parameter after the four properties receives mask0, and the last one takes
            // the marker type, for which null is passed.
            val localConstructorRef = this.constructorRef ?:
            CallRejectContent::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, EndCallReason::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructorRef.newInstance(
                    callId ?: throw Util.missingProperty("callId", "call_id", reader),
                    partyId,
                    version,
                    reason,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CallRejectContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("call_id")
        stringAdapter.toJson(writer, value_.callId)
        writer.name("party_id")
        nullableStringAdapter.toJson(writer, value_.partyId)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("reason")
        nullableEndCallReasonAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
