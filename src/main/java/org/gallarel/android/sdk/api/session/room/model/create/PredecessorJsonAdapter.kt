/*
 * Converts Predecessor values to and from a JSON object with the nullable string keys room_id and
 * event_id. fromJson reads the object in one pass and records in a bit mask which keys appeared.
 * It then calls the plain constructor when both keys were present, or a reflectively found
 * defaults constructor when any key was missing. That constructor is looked up once and cached in
 * constructorRef for later calls, and toJson always writes both keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PredecessorJsonAdapter (
  moshi: Moshi,
) : JsonAdapter<Predecessor>() {
  /**
   * The position of each name here is the index selectName returns, so the numbered when branches
   * in fromJson must follow this same order.
   */
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("room_id", "event_id")

  @Volatile
  @JvmField
  var constructorRef: Constructor<Predecessor>? = null

  @JvmField
  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "roomId")

  override fun fromJson(reader: JsonReader): Predecessor {
    var roomId: String? = null
    var eventId: String? = null
    // Each bit still set marks a parameter that was absent and takes its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          roomId = this.nullableStringAdapter.fromJson(reader)
          // A key given as explicit JSON null still clears its bit, so null goes to the
          // constructor instead of the property's default.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          eventId = this.nullableStringAdapter.fromJson(reader)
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
    // Clearing bits 0 and 1 from -1 gives -4; if only room_id arrived, mask0 stays -2 and the set
    // bit 1 makes eventId take its default.
    if (mask0 == -4) {
      // All parameters were present, invoke the constructor directly.
      return Predecessor(
          roomId = roomId,
          eventId = eventId
      )
    }
    // Otherwise use the synthetic defaults constructor so that absent parameters get their defaults.
    val localConstructor: Constructor<Predecessor> = this.constructorRef
        ?: Predecessor::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter, which only tells this constructor apart from
    // the normal one.
    return localConstructor.newInstance(roomId, eventId, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Predecessor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("room_id")
    this.nullableStringAdapter.toJson(writer, value_.roomId)
    writer.name("event_id")
    this.nullableStringAdapter.toJson(writer, value_.eventId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Predecessor").append(')')
    }
}
