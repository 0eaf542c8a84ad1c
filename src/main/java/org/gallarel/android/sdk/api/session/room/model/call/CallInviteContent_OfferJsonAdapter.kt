/*
 * Converts the Offer nested in an invite between the Kotlin value and a JSON object with "type"
 * and "sdp". type goes through an SdpType adapter taken from the Moshi instance, sdp goes through
 * a nullable string adapter, and unknown keys are skipped. Only type has a default, so a single
 * mask bit decides between the direct constructor and the cached defaults constructor.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CallInviteContent_OfferJsonAdapter(moshi: Moshi) :
    JsonAdapter<CallInviteContent.Offer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "sdp")

  private val nullableSdpTypeAdapter: JsonAdapter<SdpType?> = moshi.adapter(SdpType::class.java,
      emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sdp")

  @Volatile
  private var constructorRef: Constructor<CallInviteContent.Offer>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CallInviteContent.Offer").append(')')
  }

  override fun fromJson(reader: JsonReader): CallInviteContent.Offer {
    var type: SdpType? = null
    var sdp: String? = null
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
          type = nullableSdpTypeAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null type
          // overrides the default.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // sdp has no mask bit, so when it is absent it simply stays null.
          sdp = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // -2 means type was present, because bit 0 is cleared and no other bit is tracked. The direct
    // call then needs no defaults.
    return if (mask0 == -2) {
      CallInviteContent.Offer(
        type = type,
        sdp = sdp
      )
    } else {
      // Looked up on first need and cached. The Int parameter receives mask0, where a still-set
      // bit 0 makes the constructor use type's default.
      val localConstructor = this.constructorRef ?:
          CallInviteContent.Offer::class.java.getDeclaredConstructor(
              SdpType::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
        type,
        sdp,
        mask0, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CallInviteContent.Offer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written in options order. A null type or sdp is emitted or dropped according
    // to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("type")
    nullableSdpTypeAdapter.toJson(writer, value_.type)
    writer.name("sdp")
    nullableStringAdapter.toJson(writer, value_.sdp)
    writer.endObject()
  }
}
