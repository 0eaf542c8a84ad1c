/*
 * Reads and writes DefaultKeysAlgorithmAndData as a JSON object with an "algorithm" string and an
 * "auth_data" object, which is stored as the authData property. While reading, each key is looked
 * up by its index in a name table. The matching value goes to a String adapter or a Map<String,
 * Any> adapter created from the Moshi instance, and any unlisted key is dropped. The constructor
 * runs after endObject, so a missing or null field fails the whole read. Writing always emits
 * algorithm and then auth_data.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DefaultKeysAlgorithmAndDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DefaultKeysAlgorithmAndData>() {
    /**
     * The branch numbers in fromJson depend on this order: 0 is "algorithm" and 1 is "auth_data".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("algorithm", "auth_data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "algorithm")
    /**
     * auth_data is kept as an untyped map, so its contents are not checked here, and JSON numbers
     * inside it are read as Double.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "authData")

    /**
     * The class name is 27 characters long, so with the 21-character prefix and the closing
     * parenthesis the final string is 49 characters.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("DefaultKeysAlgorithmAndData").append(')')
    }

    override fun fromJson(reader: JsonReader): DefaultKeysAlgorithmAndData {
        var `algorithm`: String? = null
        var `authData`: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> `algorithm` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("algorithm",
                            "algorithm", reader)
                // If "auth_data" appears twice, the last value wins, and a JSON null value throws
                // at once.
                1 -> `authData` = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authData",
                            "auth_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The existing skip consumes both the unmatched name and its complete value,
                    // including nested structures.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both values are checked for absence here, algorithm first, with the property name and
        // the JSON key in each error.
        return DefaultKeysAlgorithmAndData(
                `algorithm` = `algorithm` ?: throw Util.missingProperty("algorithm", "algorithm", reader),
                `authData` = `authData` ?: throw Util.missingProperty("authData", "auth_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DefaultKeysAlgorithmAndData?) {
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
