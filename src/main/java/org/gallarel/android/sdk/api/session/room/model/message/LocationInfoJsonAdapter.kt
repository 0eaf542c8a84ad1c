/*
 * Converts a JSON object with "uri" and "description" keys to LocationInfo and back, using one
 * nullable string adapter for both values. fromJson records which keys appeared in a bit mask. If
 * both appeared it calls the constructor directly; otherwise it calls the default-argument
 * constructor through reflection, so absent properties keep their defaults.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LocationInfoJsonAdapter(moshi: Moshi) :
  JsonAdapter<LocationInfo>() {
  /**
   * selectName returns the position of a matching name, so 0 means "uri" and 1 means
   * "description".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uri", "description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "geoUri")

  @Volatile
  private var constructorRef: Constructor<LocationInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(LocationInfo)"

  override fun fromJson(reader: JsonReader): LocationInfo {
    var geoUri: String? = null
    var description: String? = null
    // Each cleared bit marks a property read from JSON; set bits fall back to constructor defaults
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          geoUri = nullableStringAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }

        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -4, which has only bits 0 and 1 clear, so this holds exactly when both keys
    // were seen, even with null values.
    return if (mask == 0xfffffffc.toInt()) {
      LocationInfo(
          geoUri = geoUri,
          description = description
      )
    } else {
      val localConstructor: Constructor<LocationInfo> = this.constructorRef ?:
      LocationInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Set bits in the mask tell the default-argument constructor which parameters to default;
      // the trailing null fills the marker parameter.
      localConstructor.newInstance(
          geoUri,
          description,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LocationInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uri")
    nullableStringAdapter.toJson(writer, value_.geoUri)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
