/*
 * Reads and writes a SearchUser as a JSON object with the keys user_id, display_name and
 * avatar_url. fromJson matches each key against a fixed options table and skips keys it does not
 * know. It records in a bit mask which optional fields appeared. If both appeared it calls the
 * constructor directly; otherwise it goes through a cached reflective constructor so Kotlin
 * defaults fill the absent fields. toJson always writes all three keys in the same order.
 */
package org.gallarel.android.sdk.internal.session.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchUserJsonAdapter(moshi: Moshi) : JsonAdapter<SearchUser>() {
    /**
     * The order matters because selectName returns the index of the matched name here, and the
     * when branches in fromJson switch on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "display_name", "avatar_url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "userId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "displayName")

    /**
     * Looked up on first need and then reused. Volatile makes a reference stored by one thread
     * visible to others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SearchUser>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SearchUser)"

    override fun fromJson(reader: JsonReader): SearchUser {
        reader.beginObject()
        var userId: String? = null
        var displayName: String? = null
        var avatarUrl: String? = null
        // All bits start set, and a set bit means the matching constructor parameter takes its
        // default. Bit 1 tracks display_name and bit 2 tracks avatar_url; user_id has no bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for user_id is rejected here, while a missing user_id key is
                // rejected only after the object ends. If a key repeats, the last value wins.
                0 -> userId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userId", "user_id", reader)
                1 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()

        // -1 with bits 1 and 2 cleared is -7, so this holds only when both optional keys were
        // present and no defaults are needed.
        if (mask0 == -7) {
            return SearchUser(
                    userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
                    displayName = displayName,
                    avatarUrl = avatarUrl
            )
        }

        // The parameters are the three fields, the mask and a trailing marker that is passed as
        // null. For example, a body with only user_id leaves mask0 at -1, so both optional fields
        // take their defaults.
        val constructor = constructorRef ?: SearchUser::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        return constructor.newInstance(userId ?: throw Util.missingProperty("userId", "user_id", reader), displayName, avatarUrl, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: SearchUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)

        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value.displayName)

        writer.name("avatar_url")
        nullableStringAdapter.toJson(writer, value.avatarUrl)
        writer.endObject()
    }
}
