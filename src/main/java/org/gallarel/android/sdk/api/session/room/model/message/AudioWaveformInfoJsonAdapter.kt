/*
 * Converts AudioWaveformInfo to and from a JSON object with a nullable integer duration and a
 * nullable waveform array of nullable integers. fromJson reads both keys, skips any others, and
 * sets a two-bit mask for the keys that were missing. With both keys present it calls the
 * constructor directly; otherwise it calls a reflective constructor that applies defaults, found
 * once and cached in constructorRef. toJson writes duration and then waveform.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AudioWaveformInfoJsonAdapter (
  moshi: Moshi,
) : JsonAdapter<AudioWaveformInfo>() {
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("duration", "waveform")

  @Volatile
  @JvmField
  var constructorRef: Constructor<AudioWaveformInfo>? = null

  @JvmField
  val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "duration")

  /**
   * The list type is built from List and Integer so Moshi reads and writes a JSON array element by
   * element, with null entries allowed in the array.
   */
  @JvmField
  val nullableListOfNullableIntAdapter: JsonAdapter<List<Int?>?> =
      moshi.adapter<List<Int?>?>(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "waveform")

  override fun fromJson(reader: JsonReader): AudioWaveformInfo {
    var duration: Int? = null
    var waveform: List<Int?>? = null
    // Each bit still set marks a parameter that was absent and takes its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          duration = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          // An explicit JSON null here clears the bit and gives a null waveform, while an absent
          // key keeps the bit set and uses the default.
          waveform = this.nullableListOfNullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 and 1 cleared is -4; if only duration arrived, mask0 is -3 and waveform takes
    // its default.
    if (mask0 == -4) {
      // All parameters were present, invoke the constructor directly.
      return AudioWaveformInfo(
          duration = duration,
          waveform = waveform
      )
    }
    // Otherwise use the synthetic defaults constructor so that absent parameters get their defaults.
    val localConstructor: Constructor<AudioWaveformInfo> = this.constructorRef
        ?: AudioWaveformInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(duration, waveform, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: AudioWaveformInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("duration")
    this.nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("waveform")
    // Each element goes through the Integer adapter, so null entries inside the list are written
    // as JSON nulls.
    this.nullableListOfNullableIntAdapter.toJson(writer, value_.waveform)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AudioWaveformInfo").append(')')
    }
}
