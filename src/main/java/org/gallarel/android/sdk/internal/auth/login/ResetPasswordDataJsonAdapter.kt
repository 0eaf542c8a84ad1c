/*
 * Converts a ResetPasswordData object to and from a JSON object with one required key,
 * addThreePidRegistrationResponse. That key's value goes through the adapter Moshi supplies for
 * AddThreePidRegistrationResponse. Reading rejects an explicit null and an absent key, and skips
 * any other key; writing emits that one key.
 */
package org.gallarel.android.sdk.internal.auth.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.gallarel.android.sdk.internal.auth.registration.AddThreePidRegistrationResponse

internal class ResetPasswordDataJsonAdapter(moshi: Moshi) : JsonAdapter<ResetPasswordData>() {
    /**
     * Index 0 in this list is what selectName returns for the key, matching the 0 branch in
     * fromJson.
     */
    private val options = JsonReader.Options.of("addThreePidRegistrationResponse")
    private val addThreePidRegistrationResponseAdapter = moshi.adapter<AddThreePidRegistrationResponse>(
      AddThreePidRegistrationResponse::class.java, emptySet(),
      "addThreePidRegistrationResponse",
    )
    /**
     * Capacity 39 is the exact length of the built text: 21 for the prefix, 17 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("ResetPasswordData").append(')') }
    override fun fromJson(reader: JsonReader): ResetPasswordData {
        var addThreePidRegistrationResponse: AddThreePidRegistrationResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once with unexpectedNull, while a repeated key simply
                // overwrites the earlier value.
                0 ->
                    addThreePidRegistrationResponse = addThreePidRegistrationResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "addThreePidRegistrationResponse",
                      "addThreePidRegistrationResponse", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key can only be detected once the whole object has been read, so it surfaces
        // here as missingProperty rather than inside the loop.
        return ResetPasswordData(
          addThreePidRegistrationResponse = addThreePidRegistrationResponse ?: throw Util.missingProperty(
            "addThreePidRegistrationResponse", "addThreePidRegistrationResponse",
            reader
          )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResetPasswordData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addThreePidRegistrationResponse")
        addThreePidRegistrationResponseAdapter.toJson(writer, value_.addThreePidRegistrationResponse)
        writer.endObject()
    }
}
