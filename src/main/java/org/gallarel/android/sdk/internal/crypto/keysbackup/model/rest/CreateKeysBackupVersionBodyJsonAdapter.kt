/*
 * Converts CreateKeysBackupVersionBody to and from a JSON object that has an "algorithm" string
 * and an "auth_data" object, which maps to the authData property. fromJson walks the keys and
 * gives each known value to a String adapter or a Map<String, Any> adapter from Moshi. It skips
 * every other key and builds the body once the object closes. Both keys are required and may not
 * be JSON null, and toJson writes them in the order algorithm, auth_data.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateKeysBackupVersionBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateKeysBackupVersionBody>() {
    /**
     * fromJson's branches match on positions in this table, so reordering the names means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("algorithm", "auth_data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "algorithm")
    /**
     * With Moshi's standard object handling, values nested in auth_data come back as Maps, Lists,
     * Strings, Booleans or Doubles, so whole numbers arrive as Double.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "authData")

    /**
     * 49 = 21 for "GeneratedJsonAdapter(" + 27 for the class name + 1 for ")".
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CreateKeysBackupVersionBody").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateKeysBackupVersionBody {
        var `algorithm`: String? = null
        var `authData`: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> `algorithm` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("algorithm",
                            "algorithm", reader)
                1 -> `authData` = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authData",
                            "auth_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value along with its name keeps the reader aligned, whatever
                    // shape the unknown value has.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both keys are absent, algorithm is reported first because its check runs first.
        return CreateKeysBackupVersionBody(
                `algorithm` = `algorithm` ?: throw Util.missingProperty("algorithm", "algorithm", reader),
                `authData` = `authData` ?: throw Util.missingProperty("authData", "auth_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateKeysBackupVersionBody?) {
        // Only a non-null body can be written, because the object form has no slot for null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("algorithm")
        stringAdapter.toJson(writer, value_.`algorithm`)
        writer.name("auth_data")
        mapOfStringAnyAdapter.toJson(writer, value_.`authData`)
        writer.endObject()
    }
}
