/*
 * Reads and writes CallHangupContent as a JSON object with the keys call_id, party_id, version and
 * reason. fromJson walks the object once, sends each known key by its index in options to a string
 * or EndCallReason adapter, and skips unknown keys. While doing so it records in mask0 which
 * defaulted parameters appeared. call_id is required and non-null, party_id and reason carry
 * defaults, and version is read but has no mask bit. toJson writes all four keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CallHangupContentJsonAdapter(moshi: Moshi) : JsonAdapter<CallHangupContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("call_id", "party_id", "version",
      "reason")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "callId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "partyId")

  private val nullableEndCallReasonAdapter: JsonAdapter<EndCallReason?> =
      moshi.adapter(EndCallReason::class.java, emptySet(), "reason")

  @Volatile
  private var constructorRef: Constructor<CallHangupContent>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CallHangupContent").append(')')
  }

  override fun fromJson(reader: JsonReader): CallHangupContent {
    var callId: String? = null
    var partyId: String? = null
    var version: String? = null
    var reason: EndCallReason? = null
    // A cleared bit marks a parameter with a default value that was present in the JSON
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
          // A call_id given as JSON null fails at once with the property and JSON names. A call_id
          // that is absent is caught only after the loop, by missingProperty.
          if (callId == null) {
              val exception = Util.unexpectedNull("callId", "call_id", reader)
              throw exception
          }
        }
        1 -> {
          partyId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // version clears no mask bit, so its absence leaves null and does not influence which
          // constructor is chosen.
          version = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          reason = nullableEndCallReasonAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
      }
    }
    reader.endObject()
    // -11 is -1 with bit 1 (0x2, partyId) and bit 3 (0x8, reason) cleared, so both defaulted keys
    // were present and every argument is known. Example: a JSON with only call_id and party_id
    // gives -3, which takes the reflective branch and lets reason fall back to its default.
    return if (mask0 == -11) {
      CallHangupContent(
        callId = callId ?: throw Util.missingProperty("callId", "call_id", reader),
        partyId = partyId,
        version = version,
        reason = reason
      )
    } else {
      val localConstructor = this.constructorRef ?:
          CallHangupContent::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java, EndCallReason::class.java, Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the defaults constructor which parameters to replace with their defaults, and
      // the final null fills the marker parameter.
      localConstructor.newInstance(
        callId ?: throw Util.missingProperty("callId", "call_id", reader),
        partyId,
        version,
        reason,
        mask0, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CallHangupContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether null partyId, version or reason values appear in the output depends on the writer's
    // serializeNulls setting.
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
