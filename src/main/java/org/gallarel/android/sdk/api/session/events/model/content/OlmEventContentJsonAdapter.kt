/*
 * Maps the JSON content of an Olm-encrypted event to OlmEventContent and back. It reads two keys:
 * ciphertext as a string-keyed map of arbitrary values, and sender_key as a string. A bitmask
 * tracks which of them appeared and decides between the direct constructor and the cached defaults
 * constructor. Serialisation writes both keys every time.
 */
package org.gallarel.android.sdk.api.session.events.model.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OlmEventContentJsonAdapter(moshi: Moshi) : JsonAdapter<OlmEventContent>() {
    override fun toString(): String {
        return "GeneratedJsonAdapter(OlmEventContent)"
    }

    private val options: JsonReader.Options = JsonReader.Options.of("ciphertext", "sender_key")

    /**
     * Builds an adapter for Map<String, Any>, so nested ciphertext entries keep whatever JSON
     * shape they have rather than being bound to a fixed type.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "ciphertext")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "senderKey")

    @Volatile
    private var constructorRef: Constructor<OlmEventContent>? = null

    override fun fromJson(reader: JsonReader): OlmEventContent {
        // Bit 0 records ciphertext and bit 1 records sender_key; a key that is present clears its
        // bit even when its value is null.
        var mask0 = -1
        var ciphertext: Map<String, Any>? = null
        var senderKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ciphertext = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    senderKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // All properties were present: no defaults needed, otherwise the synthetic defaults constructor fills the gaps
        return if (mask0 == 0xfffffffc.toInt()) {
            OlmEventContent(
                    ciphertext = ciphertext,
                    senderKey = senderKey
            )
        } else {
            // The raw Map class stands for the map parameter because generic arguments are erased
            // at runtime.
            val localConstructor = constructorRef ?: OlmEventContent::
            class.java.getDeclaredConstructor(Map::class.java, String::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            localConstructor.newInstance(
                    ciphertext,
                    senderKey,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OlmEventContent?) {
        // Writing a null object throws; nullSafe() is needed wherever a null may be passed.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ciphertext")
        nullableMapOfStringAnyAdapter.toJson(writer, value.ciphertext)
        writer.name("sender_key")
        nullableStringAdapter.toJson(writer, value.senderKey)
        writer.endObject()
    }
}
