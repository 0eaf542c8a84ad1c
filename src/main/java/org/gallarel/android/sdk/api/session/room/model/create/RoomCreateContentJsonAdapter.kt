/*
 * Converts RoomCreateContent to and from a JSON object with the keys creator, room_version,
 * predecessor and type. The three string keys share one nullable String adapter, while the nested
 * predecessor object goes through the Predecessor adapter that Moshi supplies. fromJson clears one
 * mask bit per key it meets and skips unknown keys with their whole value. When all four keys
 * arrive it calls the constructor directly; otherwise it calls a cached reflective constructor
 * that gives missing properties their defaults. toJson writes all four keys in order.
 */
package org.gallarel.android.sdk.api.session.room.model.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoomCreateContentJsonAdapter (
  moshi: Moshi,
) : JsonAdapter<RoomCreateContent>() {
  /**
   * Index order matters: creator 0, room_version 1, predecessor 2, type 3, and each index selects
   * the branch and the mask bit cleared in fromJson.
   */
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("creator", "room_version",
      "predecessor", "type")

  @Volatile
  @JvmField
  var constructorRef: Constructor<RoomCreateContent>? = null

  @JvmField
  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "creator")

  /**
   * Any missing-key defaults inside the nested object are handled by that adapter, not here.
   */
  @JvmField
  val nullablePredecessorAdapter: JsonAdapter<Predecessor?> =
      moshi.adapter<Predecessor?>(Predecessor::class.java, emptySet(), "predecessor")

  override fun fromJson(reader: JsonReader): RoomCreateContent {
    var creator: String? = null
    var roomVersion: String? = null
    var predecessor: Predecessor? = null
    var type: String? = null
    // Each bit still set marks a parameter that was absent and takes its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          creator = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          roomVersion = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          predecessor = this.nullablePredecessorAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          type = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array in full, so unknown keys of any shape do
          // not disturb reading.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four bits cleared from -1 gives -16; a payload with only creator and room_version leaves
    // -4, so predecessor and type take their defaults.
    if (mask0 == -16) {
      // All parameters were present, invoke the constructor directly.
      return RoomCreateContent(
          creator = creator,
          roomVersion = roomVersion,
          predecessor = predecessor,
          type = type
      )
    }
    // Otherwise use the synthetic defaults constructor so that absent parameters get their defaults.
    val localConstructor: Constructor<RoomCreateContent> = this.constructorRef
        ?: RoomCreateContent::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Predecessor::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The argument order must match the parameter types given to getDeclaredConstructor above,
    // with mask0 as the int and null for the marker.
    return localConstructor.newInstance(creator, roomVersion, predecessor, type, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: RoomCreateContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("creator")
    this.nullableStringAdapter.toJson(writer, value_.creator)
    writer.name("room_version")
    this.nullableStringAdapter.toJson(writer, value_.roomVersion)
    // Null properties still pass through here; whether a null value is written or its name dropped
    // depends on the writer's serializeNulls setting.
    writer.name("predecessor")
    this.nullablePredecessorAdapter.toJson(writer, value_.predecessor)
    writer.name("type")
    this.nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RoomCreateContent").append(')')
    }
}
