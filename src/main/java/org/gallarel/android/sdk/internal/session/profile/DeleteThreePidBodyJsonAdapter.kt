/*
 * Reads and writes DeleteThreePidBody as a JSON object with two required string fields. fromJson
 * matches keys by index, skips unknown ones and builds the body only after endObject, so a null or
 * absent field throws rather than yielding a partial object. toJson always writes both keys, in a
 * fixed order.
 */
package org.gallarel.android.sdk.internal.session.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeleteThreePidBodyJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteThreePidBody>() {
  /**
   * selectName returns the index in this list, so "medium" maps to 0 and "address" to 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("medium", "address")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "medium")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DeleteThreePidBody").append(')') }

  public override fun fromJson(reader: JsonReader): DeleteThreePidBody {
    var medium: String? = null
    var address: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> medium = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medium",
            "medium", reader)
        1 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its local null and throws here; for example, {"medium":"email"} fails
    // on address. A repeated key keeps the last value read.
    return DeleteThreePidBody(
        medium = medium ?: throw Util.missingProperty("medium", "medium", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DeleteThreePidBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("medium")
    stringAdapter.toJson(writer, value_.medium)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
