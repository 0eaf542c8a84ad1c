/*
 * Converts MatrixClientInfoContent to and from a JSON object with the keys name, version and url,
 * all read and written through one String adapter taken from the given Moshi. Reading accepts keys
 * in any order, skips unknown ones and leaves missing ones null. Writing emits the three names in
 * a fixed order.
 */
package com.velvotro.mobile.core.session.clientinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MatrixClientInfoContentJsonAdapter(moshi: Moshi) : JsonAdapter<MatrixClientInfoContent>() {
  /**
   * The position of each name here is the index that selectName returns: 0 is name, 1 is version,
   * 2 is url.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "version", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(MatrixClientInfoContent)"

  override fun fromJson(reader: JsonReader): MatrixClientInfoContent {
    var name: String? = null
    var version: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matching option, or -1 for any other name. When a key
      // repeats, its last value wins.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> version = nullableStringAdapter.fromJson(reader)
        2 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property defaults to null, so an absent key and a null value give the same object.
    return MatrixClientInfoContent(
        name = name,
        version = version,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value: MatrixClientInfoContent?) {
    // A null object is rejected outright instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value.version)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
