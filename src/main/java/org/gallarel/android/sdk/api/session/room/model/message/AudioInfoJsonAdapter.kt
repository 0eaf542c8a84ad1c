/*
 * Converts AudioInfo to and from a JSON object with the keys mimetype, size and duration. Each key
 * maps to one nullable property through its own Moshi adapter: a String, a Long and an Int.
 * fromJson tracks the keys it sees in a three-bit mask. It then builds the object with the direct
 * constructor when all three appear, and otherwise with a cached reflective constructor that fills
 * defaults for the missing ones. toJson writes every key in the same fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AudioInfoJsonAdapter (
  moshi: Moshi,
) : JsonAdapter<AudioInfo>() {
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("mimetype", "size", "duration")

  @Volatile
  @JvmField
  var constructorRef: Constructor<AudioInfo>? = null

  @JvmField
  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "mimeType")

  /**
   * Boxed Long and Integer types are used because both properties are nullable.
   */
  @JvmField
  val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "size")

  @JvmField
  val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "duration")

  override fun fromJson(reader: JsonReader): AudioInfo {
    var mimeType: String? = null
    var size: Long? = null
    var duration: Int? = null
    // Each bit still set marks a parameter that was absent and takes its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          mimeType = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          size = this.nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // Moshi's Int adapter fails on a number that is not a whole value within Int range, so
          // such a duration fails the whole parse.
          duration = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 2 from -1 gives -8; a payload with only size gives -3, so mimeType and
    // duration take their defaults.
    if (mask0 == -8) {
      // All parameters were present, invoke the constructor directly.
      return AudioInfo(
          mimeType = mimeType,
          size = size,
          duration = duration
      )
    }
    // Otherwise use the synthetic defaults constructor so that absent parameters get their defaults.
    val localConstructor: Constructor<AudioInfo> = this.constructorRef
        ?: AudioInfo::class.java.getDeclaredConstructor(String::class.java, Long::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(mimeType, size, duration, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: AudioInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mimetype")
    this.nullableStringAdapter.toJson(writer, value_.mimeType)
    writer.name("size")
    this.nullableLongAdapter.toJson(writer, value_.size)
    writer.name("duration")
    this.nullableIntAdapter.toJson(writer, value_.duration)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AudioInfo").append(')')
    }
}
