/*
 * Converts RelationChunkInfo to and from a JSON object with the required keys type, key and count;
 * type and key share one string adapter, and count uses Moshi's primitive int adapter. fromJson
 * rejects an explicit JSON null as soon as it is read, and a missing key after the object ends.
 * toJson writes all three keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.events.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RelationChunkInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RelationChunkInfo>() {
  /**
   * Indexes in this list match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "key", "count")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")

  override fun toString(): String = "GeneratedJsonAdapter(RelationChunkInfo)"

  override fun fromJson(reader: JsonReader): RelationChunkInfo {
    var type: String? = null
    var key: String? = null
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside the list are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = stringAdapter.fromJson(reader)
          // An explicit null is reported through Util.unexpectedNull, which is a separate error
          // from the missing-key error raised at construction.
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        1 -> {
          key = stringAdapter.fromJson(reader)
          if (key == null) {
            throw Util.unexpectedNull("key", "key", reader)
          }
        }
        2 -> {
          count = intAdapter.fromJson(reader)
          if (count == null) {
            throw Util.unexpectedNull("count", "count", reader)
          }
        }
      }
    }
    reader.endObject()
    // A property still null here never appeared in the input, so missingProperty names it; if a
    // key repeats, its last value is used.
    return RelationChunkInfo(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        count = count ?: throw Util.missingProperty("count", "count", reader)
    )
  }

  override fun toJson(writer: JsonWriter, info: RelationChunkInfo?) {
    // Null is rejected; wrap this adapter with nullSafe to allow it.
    if (info == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, info.type)
    writer.name("key")
    stringAdapter.toJson(writer, info.key)
    writer.name("count")
    intAdapter.toJson(writer, info.count)
    writer.endObject()
  }
}
