/*
 * Converts room name content between JSON and RoomNameContent with Moshi, using a single optional
 * name key. fromJson records in a mask whether that key appeared and picks either the plain
 * constructor or the cached reflective defaults constructor; toJson writes the name back.
 */
package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoomNameContentJsonAdapter(moshi: Moshi) : JsonAdapter<RoomNameContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<RoomNameContent>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RoomNameContent)"

  override fun fromJson(reader: JsonReader): RoomNameContent {
    var name: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means bit 0 was cleared, so the key was present. An explicit JSON null then gives a null
    // name, while an absent key leaves bit 0 set so the constructor's default applies.
    if (mask0 == -2) {
      @Suppress("UNCHECKED_CAST")
      return RoomNameContent(
          name = name
      )
    } else {
      // Looked up once and cached; a concurrent first call only repeats the lookup.
      val localConstructor: Constructor<RoomNameContent> = this.constructorRef ?:
          RoomNameContent::class.java.getDeclaredConstructor(
          String::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          name,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RoomNameContent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
