/*
 * Converts SecretSendEventContent to and from a JSON object with the required string keys
 * request_id and secret. fromJson reads both keys through a String adapter and skips any other
 * key. It fails with a Moshi data error when either key holds null or is absent. toJson writes
 * both keys in that order.
 */
package org.gallarel.android.sdk.api.session.events.model.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SecretSendEventContentJsonAdapter(moshi: Moshi) : JsonAdapter<SecretSendEventContent>() {

  /**
   * The adapter can still return null for a JSON null; the reads below turn that into an error
   * naming both the property and its JSON key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "requestId")

  override fun fromJson(reader: JsonReader): SecretSendEventContent {
    var requestId: String? = null
    var secretValue: String? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          requestId = stringAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull(
                        "requestId",
                        "request_id",
                        reader
                                                  )
        }
        1 -> {
          secretValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                          "secretValue",
                          "secret",
                          reader
                                                    )
        }
      }
    }
    reader.endObject()

    // With no defaults, a missing key throws here, after the whole object has been consumed,
    // rather than yielding a partial value.
    return SecretSendEventContent(
      requestId = requestId
                  ?: throw Util.missingProperty(
                    "requestId",
                    "request_id",
                    reader
                                               ),
      secretValue = secretValue
                    ?: throw Util.missingProperty(
                      "secretValue",
                      "secret",
                      reader
                                                 )
    )
  }

  override fun toJson(writer: JsonWriter, value: SecretSendEventContent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("request_id")
    stringAdapter.toJson(writer, value.requestId)
    writer.name("secret")
    stringAdapter.toJson(writer, value.secretValue)
    writer.endObject()
  }

  /**
   * 44 matches the output length, 21 + 22 + 1 characters.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("SecretSendEventContent").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of(
    "request_id",
    "secret"
                                                                 )
}
