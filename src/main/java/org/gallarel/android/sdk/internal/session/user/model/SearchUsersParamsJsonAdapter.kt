/*
 * Reads and writes SearchUsersParams as a JSON object with the keys search_term and limit. Both
 * fields are required: fromJson throws if either key holds null or is missing after the object
 * ends. It skips unrecognised keys, and a repeated key overwrites the earlier value. Because there
 * are no optional fields, no mask or reflective constructor is needed. toJson writes both keys in
 * that order.
 */
package org.gallarel.android.sdk.internal.session.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchUsersParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SearchUsersParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("search_term", "limit")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "searchTerm")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "limit")

    override fun toString(): String = "GeneratedJsonAdapter(SearchUsersParams)"

    override fun fromJson(reader: JsonReader): SearchUsersParams {
        reader.beginObject()
        var searchTerm: String? = null
        // Nullable only so that "not seen" can be told apart from a value. The constructor call
        // below turns a value that is still null into a missing-property error.
        var limit: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> searchTerm = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("searchTerm", "search_term", reader)
                // A null returned by the Int adapter, as for "limit": null, raises an error
                // instead of falling back to any number.
                1 -> limit = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("limit", "limit", reader)
            }
        }
        reader.endObject()
        // Both checks run only after endObject, so a missing key is reported once the whole object
        // has been consumed.
        return SearchUsersParams(searchTerm ?: throw Util.missingProperty("searchTerm",
                "search_term", reader), limit ?: throw Util.missingProperty("limit", "limit",
                reader))
    }

    override fun toJson(writer: JsonWriter, value: SearchUsersParams?) {
        // A null value throws instead of producing JSON null; callers that need null output must
        // wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("search_term")
        stringAdapter.toJson(writer, value.searchTerm)

        writer.name("limit")
        intAdapter.toJson(writer, value.limit)
        writer.endObject()
    }
}
