/*
 * Maps CallInviteContent to and from JSON with seven keys: call_id, party_id, offer, version,
 * lifetime, invitee and capabilities. Each key is routed by its options index to a shared nullable
 * string adapter or to adapters for Offer, Int and CallCapabilities, all obtained from the same
 * Moshi instance. Every field is nullable, so no key is required. party_id, invitee and
 * capabilities have defaults whose presence is tracked in mask0. After the loop, fromJson uses the
 * direct constructor when all three were present and otherwise a cached reflective constructor
 * that applies the missing defaults.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CallInviteContentJsonAdapter(moshi: Moshi) : JsonAdapter<CallInviteContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("call_id", "party_id", "offer",
      "version", "lifetime", "invitee", "capabilities")

  /**
   * One nullable string adapter serves call_id, party_id, version and invitee.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "callId")

  private val nullableOfferAdapter: JsonAdapter<CallInviteContent.Offer?> =
      moshi.adapter(CallInviteContent.Offer::class.java, emptySet(), "offer")

  /**
   * The boxed Int class is used so that an absent or null lifetime stays null instead of becoming
   * 0.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "lifetime")

  private val nullableCallCapabilitiesAdapter: JsonAdapter<CallCapabilities?> =
      moshi.adapter(CallCapabilities::class.java, emptySet(), "capabilities")

  @Volatile
  private var constructorRef: Constructor<CallInviteContent>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CallInviteContent").append(')')
  }

  override fun fromJson(reader: JsonReader): CallInviteContent {
    var callId: String? = null
    var partyId: String? = null
    var offer: CallInviteContent.Offer? = null
    var version: String? = null
    var lifetime: Int? = null
    var invitee: String? = null
    var capabilities: CallCapabilities? = null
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
          // callId is nullable here, so neither a null nor an absent call_id raises an error.
          callId = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          partyId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          offer = nullableOfferAdapter.fromJson(reader)
        }
        3 -> {
          version = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          lifetime = nullableIntAdapter.fromJson(reader)
        }
        5 -> {
          invitee = nullableStringAdapter.fromJson(reader)
          // Bit 5 (0x20) belongs to invitee, the sixth constructor parameter. Bit positions follow
          // parameter order, not the order of keys in the JSON.
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          capabilities = nullableCallCapabilitiesAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
      }
    }
    reader.endObject()
    // -99 is -1 minus 0x2, 0x20 and 0x40 (2 + 32 + 64 = 98), meaning party_id, invitee and
    // capabilities all appeared. Example: a JSON with only call_id and offer leaves mask0 at -1,
    // so the reflective constructor applies all three defaults.
    return if (mask0 == -99) {
      CallInviteContent(
        callId = callId,
        partyId = partyId,
        offer = offer,
        version = version,
        lifetime = lifetime,
        invitee = invitee,
        capabilities = capabilities
      )
    } else {
      // These parameter types must match the constructor's parameter list in order, followed by
      // the Int mask and the marker. Otherwise getDeclaredConstructor throws NoSuchMethodException
      // on the first read that needs a default.
      val localConstructor = this.constructorRef ?:
          CallInviteContent::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, CallInviteContent.Offer::class.java, String::class.java,
              Int::class.javaObjectType, String::class.java, CallCapabilities::class.java, Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
        callId,
        partyId,
        offer,
        version,
        lifetime,
        invitee,
        capabilities,
        mask0, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CallInviteContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are written in options order. Null values are emitted or dropped according to
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("call_id")
    nullableStringAdapter.toJson(writer, value_.callId)
    writer.name("party_id")
    nullableStringAdapter.toJson(writer, value_.partyId)
    writer.name("offer")
    nullableOfferAdapter.toJson(writer, value_.offer)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("lifetime")
    nullableIntAdapter.toJson(writer, value_.lifetime)
    writer.name("invitee")
    nullableStringAdapter.toJson(writer, value_.invitee)
    writer.name("capabilities")
    nullableCallCapabilitiesAdapter.toJson(writer, value_.capabilities)
    writer.endObject()
  }
}
