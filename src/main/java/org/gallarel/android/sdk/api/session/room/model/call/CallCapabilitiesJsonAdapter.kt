/*
 * Converts CallCapabilities to and from a JSON object that holds one optional boolean under
 * "m.call.transferee", using Moshi's reader and writer. Reading collects the field and a bitmask
 * showing whether the defaulted parameter was seen. It then calls either the plain constructor or
 * a cached reflective one that lets Kotlin fill in the default. Writing always emits the single
 * name through the nullable boolean adapter.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CallCapabilitiesJsonAdapter(moshi: Moshi) : JsonAdapter<CallCapabilities>() {
  private val options: JsonReader.Options = JsonReader.Options.of("m.call.transferee")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "transferee")

  @Volatile
  private var constructorRef: Constructor<CallCapabilities>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CallCapabilities").append(')')
  }

  override fun fromJson(reader: JsonReader): CallCapabilities {
    var transferee: Boolean? = null
    // A cleared bit marks a parameter with a default value that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, so unknown keys are skipped whole and
      // do not break parsing.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          transferee = nullableBooleanAdapter.fromJson(reader)
          // An explicit JSON null also clears the bit, so null then replaces the parameter's
          // default instead of leaving it in place.
          mask0 = mask0 and 0x1.inv()
        }
      }
    }
    reader.endObject()
    // -2 is -1 with only bit 0 cleared, meaning transferee was present. No default is needed, so
    // the ordinary constructor is called directly without reflection.
    return if (mask0 == -2) {
      CallCapabilities(
        transferee = transferee
      )
    } else {
      // Otherwise the constructor that takes an extra Int mask and a marker is used. Set bits in
      // mask0 tell Kotlin which parameters get their declared default.
      val localConstructor = this.constructorRef ?:
          CallCapabilities::class.java.getDeclaredConstructor(
              Boolean::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
        transferee,
        mask0, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CallCapabilities?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("m.call.transferee")
    nullableBooleanAdapter.toJson(writer, value_.transferee)
    writer.endObject()
  }
}
