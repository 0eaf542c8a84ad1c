/*
 * Converts RoomKeyWithHeldContent to and from a JSON object of seven optional string keys, all
 * read and written through one nullable String adapter. fromJson clears one bit of a mask for each
 * key it meets, ignores unknown keys and keeps the last value of a repeated key. If all seven keys
 * appeared, it calls the primary constructor. Otherwise it passes the mask to a cached reflective
 * constructor, which supplies defaults for the properties whose bits remain set. toJson emits the
 * keys in the order of options and maps codeString to code.
 */
package org.gallarel.android.sdk.api.session.events.model.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [RoomKeyWithHeldContent].
 */
class RoomKeyWithHeldContentJsonAdapter(moshi: Moshi) : JsonAdapter<RoomKeyWithHeldContent>() {

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "roomId")

  override fun fromJson(reader: JsonReader): RoomKeyWithHeldContent {
    var roomId: String? = null
    var algorithm: String? = null
    var sessionId: String? = null
    var senderKey: String? = null
    var codeString: String? = null
    var reason: String? = null
    var fromDevice: String? = null
    // Each bit still set marks a property that was absent and takes its default value
    var mask: Int = -1

    reader.beginObject()

    while (reader.hasNext()) {
      // Indices 0 to 6 match the position of each name in options; reordering either side would
      // store values in the wrong property.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          roomId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x01.inv()
        }
        1 -> {
          algorithm = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x02.inv()
        }
        2 -> {
          sessionId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x04.inv()
        }
        3 -> {
          senderKey = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x08.inv()
        }
        4 -> {
          // Index 4 is the JSON key code, stored as codeString.
          codeString = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          reason = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          fromDevice = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
      }
    }

    reader.endObject()

    // Clearing seven bits from -1 gives -128. Any other value means at least one key was absent: a
    // missing reason, for example, leaves bit 0x20 set and gives -96.
    if (mask == -128) {
      return RoomKeyWithHeldContent(roomId, algorithm, sessionId, senderKey, codeString, reason, fromDevice)
    }

    val localConstructor = constructorRef
                           ?: RoomKeyWithHeldContent::class.java.getDeclaredConstructor(
      String::class.java,
      String::class.java,
      String::class.java,
      String::class.java,
      String::class.java,
      String::class.java,
      String::class.java,
      Integer.TYPE,
      Util.DEFAULT_CONSTRUCTOR_MARKER
                           ).also { constructorRef = it }

    // The mask follows the seven values, and the trailing null fills the marker parameter; the
    // constructor uses the set bits to decide which arguments to replace with defaults.
    @Suppress("UNCHECKED_CAST")
    return localConstructor.newInstance(
      roomId,
      algorithm,
      sessionId,
      senderKey,
      codeString,
      reason,
      fromDevice,
      mask,
      null
                                       ) as RoomKeyWithHeldContent
  }

  @Volatile
  private var constructorRef: Constructor<RoomKeyWithHeldContent>? = null

  override fun toJson(writer: JsonWriter, value_: RoomKeyWithHeldContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("room_id")
    nullableStringAdapter.toJson(writer, value_.roomId)

    writer.name("algorithm")
    nullableStringAdapter.toJson(writer, value_.algorithm)

    writer.name("session_id")
    nullableStringAdapter.toJson(writer, value_.sessionId)

    writer.name("sender_key")
    nullableStringAdapter.toJson(writer, value_.senderKey)

    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.codeString)

    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)

    writer.name("from_device")
    nullableStringAdapter.toJson(writer, value_.fromDevice)
    writer.endObject()
  }

  /**
   * 44 is the exact length of the resulting text, 21 + 22 + 1 characters.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("RoomKeyWithHeldContent").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of(
    "room_id",
    "algorithm",
    "session_id",
    "sender_key",
    "code",
    "reason",
    "from_device"
                                                                 )
}
