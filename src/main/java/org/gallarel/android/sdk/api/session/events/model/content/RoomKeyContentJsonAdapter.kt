/*
 * Converts RoomKeyContent to and from a JSON object whose keys are listed in options, reading each
 * of the six properties through a nullable adapter chosen by its type. fromJson records in a
 * bitmask which keys appeared. When every key was seen it calls the primary constructor directly.
 * Otherwise it looks up, caches and invokes the reflective constructor that takes the mask, so the
 * class fills in defaults for the missing properties. Unknown keys are skipped, a repeated key
 * keeps its last value, and toJson writes the same keys in the same order.
 */
package org.gallarel.android.sdk.api.session.events.model.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [RoomKeyContent].
 */
class RoomKeyContentJsonAdapter(moshi: Moshi) : JsonAdapter<RoomKeyContent>() {

  /**
   * One String adapter serves all four string properties; the last argument only names the
   * property in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "algorithm")

  /**
   * chain_index is read as Any, so whatever JSON value appears there, number, string or object, is
   * kept in Moshi's generic form rather than checked against a type.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "chainIndex")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sharedHistory")

  override fun fromJson(reader: JsonReader): RoomKeyContent {
    var algorithm: String? = null
    var roomId: String? = null
    var sessionId: String? = null
    var sessionKey: String? = null
    var chainIndex: Any? = null
    var sharedHistory: Boolean? = null
    // Each bit still set marks a property that was absent and takes its default value
    var mask: Int = -1

    reader.beginObject()

    while (reader.hasNext()) {
      // The index from selectName follows the order of names in options, so these branches and
      // that list must stay in step; -1 means the key is not in the list.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          algorithm = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null also clears the bit, so the property becomes null rather than
          // taking its default.
          mask = mask and 0x01.inv()
        }
        1 -> {
          roomId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x02.inv()
        }
        2 -> {
          sessionId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x04.inv()
        }
        3 -> {
          sessionKey = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x08.inv()
        }
        4 -> {
          chainIndex = nullableAnyAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          sharedHistory = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
      }
    }

    reader.endObject()

    // Seeing all six keys clears bits 0 to 5 of -1, which leaves -64; only then is every
    // constructor argument known from the input.
    if (mask == -64) {
      return RoomKeyContent(algorithm, roomId, sessionId, sessionKey, chainIndex, sharedHistory)
    }

    // The lookup runs once per adapter instance and is then reused; if two threads race, each
    // simply finds the same constructor.
    val localConstructor = constructorRef
                           ?: RoomKeyContent::class.java.getDeclaredConstructor(
      String::class.java,
      String::class.java,
      String::class.java,
      String::class.java,
      Any::class.java,
      Boolean::class.javaObjectType,
      Integer.TYPE,
      Util.DEFAULT_CONSTRUCTOR_MARKER
                           ).also { constructorRef = it }

    @Suppress("UNCHECKED_CAST")
    return localConstructor.newInstance(
      algorithm,
      roomId,
      sessionId,
      sessionKey,
      chainIndex,
      sharedHistory,
      mask,
      null
                                       ) as RoomKeyContent
  }

  @Volatile
  private var constructorRef: Constructor<RoomKeyContent>? = null

  override fun toJson(writer: JsonWriter, value_: RoomKeyContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("algorithm")
    nullableStringAdapter.toJson(writer, value_.algorithm)

    writer.name("room_id")
    nullableStringAdapter.toJson(writer, value_.roomId)

    writer.name("session_id")
    nullableStringAdapter.toJson(writer, value_.sessionId)

    writer.name("session_key")
    nullableStringAdapter.toJson(writer, value_.sessionKey)

    writer.name("chain_index")
    nullableAnyAdapter.toJson(writer, value_.chainIndex)

    writer.name("org.gallarel.msc3061.shared_history")
    nullableBooleanAdapter.toJson(writer, value_.sharedHistory)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("RoomKeyContent").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of(
    "algorithm",
    "room_id",
    "session_id",
    "session_key",
    "chain_index",
    "org.gallarel.msc3061.shared_history"
                                                                 )
}
