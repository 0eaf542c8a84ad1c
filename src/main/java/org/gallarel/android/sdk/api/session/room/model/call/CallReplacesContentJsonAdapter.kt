/*
 * Converts CallReplacesContent to and from JSON objects with eight keys, from call_id to version.
 * It maps target_room onto targetRoomId and hands target_user to the adapter Moshi supplies for
 * TargetUser. One nullable String adapter serves every optional string field. While reading, each
 * of the six fields from party_id through await_call clears its own bit in a mask. The public
 * constructor is called only when all six were present; otherwise a cached reflective constructor
 * receives the mask and fills the absent fields from their declared defaults.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CallReplacesContentJsonAdapter(moshi: Moshi) : JsonAdapter<CallReplacesContent>() {

    /**
     * These positions define the selectName results 0 to 7, so target_room is index 3 and version
     * is index 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("call_id", "party_id", "replacement_id",
            "target_room", "target_user", "create_call", "await_call", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "callId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "partyId")

    private val nullableTargetUserAdapter: JsonAdapter<CallReplacesContent.TargetUser?> =
            moshi.adapter(CallReplacesContent.TargetUser::class.java, emptySet(),
                    "targetUser")

    /**
     * Set on the first reflective construction and reused afterwards; concurrent first calls may
     * each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CallReplacesContent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CallReplacesContent)"

    override fun fromJson(reader: JsonReader): CallReplacesContent {
        var callId: String? = null
        var partyId: String? = null
        var replacementId: String? = null
        var targetRoomId: String? = null
        var targetUser: CallReplacesContent.TargetUser? = null
        var createCall: String? = null
        var awaitCall: String? = null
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
                // call_id is required: an explicit null throws here, and absence throws when the
                // result is built.
                0 -> {
                    callId = stringAdapter.fromJson(reader)
                    if (callId == null) {
                        throw Util.unexpectedNull("callId", "call_id", reader)
                    }
                }
                // Bit n, with value 2 to the power n, matches constructor parameter n. So party_id
                // at index 1 clears 2, and await_call at index 6 clears 64.
                1 -> {
                    partyId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    replacementId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    targetRoomId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    targetUser = nullableTargetUserAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    createCall = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    awaitCall = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                // version clears no bit, so it plays no part in choosing the constructor.
                7 -> version = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Clearing 2, 4, 8, 16, 32 and 64 from -1 removes 126 and leaves 0xffffff81. If only
        // call_id and target_room arrive, mask0 is 0xfffffff7, so the reflective branch runs. Bits
        // for partyId, replacementId, targetUser, createCall and awaitCall are still set, and
        // those fields take their defaults.
        return if (mask0 == 0xffffff81.toInt()) {
            CallReplacesContent(
                    callId = callId ?: throw Util.missingProperty("callId", "call_id", reader),
                    partyId = partyId,
                    replacementId = replacementId,
                    targetRoomId = targetRoomId,
                    targetUser = targetUser,
                    createCall = createCall,
                    awaitCall = awaitCall,
                    version = version
            )
        } else {
            // The parameter types follow the property order and then add the Int mask and the
            // marker type, and the arguments passed below must keep that same order.
            val localConstructorRef = this.constructorRef ?:
            CallReplacesContent::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, CallReplacesContent.TargetUser::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructorRef.newInstance(
                    callId ?: throw Util.missingProperty("callId", "call_id", reader),
                    partyId,
                    replacementId,
                    targetRoomId,
                    targetUser,
                    createCall,
                    awaitCall,
                    version,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes every key in the declared order. Nulls are kept or dropped according to the writer's
     * serializeNulls setting, and a null value_ throws NullPointerException.
     */
    override fun toJson(writer: JsonWriter, value_: CallReplacesContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("call_id")
        stringAdapter.toJson(writer, value_.callId)
        writer.name("party_id")
        nullableStringAdapter.toJson(writer, value_.partyId)
        writer.name("replacement_id")
        nullableStringAdapter.toJson(writer, value_.replacementId)
        writer.name("target_room")
        nullableStringAdapter.toJson(writer, value_.targetRoomId)
        writer.name("target_user")
        nullableTargetUserAdapter.toJson(writer, value_.targetUser)
        writer.name("create_call")
        nullableStringAdapter.toJson(writer, value_.createCall)
        writer.name("await_call")
        nullableStringAdapter.toJson(writer, value_.awaitCall)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
