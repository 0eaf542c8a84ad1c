/*
 * Reads and writes SearchUsersResponse, mapping the JSON key limited to a Boolean and results to a
 * list of SearchUser decoded by the list adapter obtained from Moshi. fromJson tracks in a bit
 * mask which of the two keys appeared. When both appeared it calls the constructor directly;
 * otherwise it passes the mask to a cached reflective constructor so Kotlin defaults replace the
 * absent fields. Neither key may hold JSON null.
 */
package org.gallarel.android.sdk.internal.session.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchUsersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchUsersResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("limited", "results")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "limited")
    private val listOfSearchUserAdapter: JsonAdapter<List<SearchUser>> = moshi.adapter<List<SearchUser>>(Types.newParameterizedType(List::class.java, SearchUser::class.java), emptySet(), "users")

    @Volatile
    private var constructorRef: Constructor<SearchUsersResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SearchUsersResponse)"

    override fun fromJson(reader: JsonReader): SearchUsersResponse {
        // Starts as false only so that a primitive can be passed. When the key is absent, bit 0
        // stays set and the constructor's default is used instead of this value.
        var limited = false
        reader.beginObject()
        var users: List<SearchUser>? = null
        // Bit 0 tracks limited and bit 1 tracks results; a set bit marks a parameter that still
        // needs its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    limited = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("limited", "limited", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    users = listOfSearchUserAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("users", "results", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()

        // -1 with bits 0 and 1 cleared is -4, meaning both keys were read. users cannot be null
        // here, since a null results value has already thrown.
        if (mask0 == -4) {
            return SearchUsersResponse(
                    limited = limited,
                    users = users!!
            )
        }

        // The signature is the Boolean, the list, the mask and a marker passed as null. It is
        // looked up once and stored in constructorRef.
        val constructor = constructorRef ?: SearchUsersResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        // For example, a body with only "limited": true leaves mask0 at -2, so bit 1 is still set
        // and users takes its default.
        return constructor.newInstance(limited, users, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: SearchUsersResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("limited")
        booleanAdapter.toJson(writer, value.limited)

        writer.name("results")
        // The users property is written under the JSON key results, matching the name fromJson
        // reads.
        listOfSearchUserAdapter.toJson(writer, value.users)
        writer.endObject()
    }
}
