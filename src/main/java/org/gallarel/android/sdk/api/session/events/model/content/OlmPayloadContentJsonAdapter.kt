/*
 * Converts the decrypted Olm payload fields (room, sender, recipient and two key maps) between
 * JSON and OlmPayloadContent. fromJson reads each recognised key into a local, skips unknown ones
 * and clears one mask bit per key that appears. A fully populated object is built directly;
 * otherwise a cached reflective constructor applies Kotlin defaults for the bits still set. toJson
 * writes all five keys in the same order as the options list.
 */
package org.gallarel.android.sdk.api.session.events.model.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OlmPayloadContentJsonAdapter(moshi: Moshi) : JsonAdapter<OlmPayloadContent>() {
    override fun toString(): String {
        return "GeneratedJsonAdapter(OlmPayloadContent)"
    }

    /**
     * selectName returns the index in this list, so positions 0 to 4 must stay aligned with the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("room_id", "sender", "recipient", "recipient_keys",
            "keys")

    /**
     * This single string adapter serves room_id, sender and recipient.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "roomId")

    /**
     * recipient_keys and keys share one adapter because both are string-to-string maps.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "recipientKeys")

    @Volatile
    private var constructorRef: Constructor<OlmPayloadContent>? = null

    override fun fromJson(reader: JsonReader): OlmPayloadContent {
        // Bits 0 to 4 follow the option order: room_id, sender, recipient, recipient_keys, keys.
        var mask0 = -1
        var roomId: String? = null
        var sender: String? = null
        var recipient: String? = null
        var recipientKeys: Map<String, String>? = null
        var keys: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    roomId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    sender = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    recipient = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    recipientKeys = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    keys = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // All properties were present: no defaults needed, otherwise the synthetic defaults constructor fills the gaps
        return if (mask0 == 0xffffffe0.toInt()) {
            OlmPayloadContent(
                    roomId = roomId,
                    sender = sender,
                    recipient = recipient,
                    recipientKeys = recipientKeys,
                    keys = keys
            )
        } else {
            // Looks up the constructor taking three Strings, two Maps, the Int mask and the
            // marker; its first successful lookup is stored in constructorRef for reuse.
            val localConstructor = constructorRef ?: OlmPayloadContent::
            class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                    Map::class.java, Map::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            localConstructor.newInstance(
                    roomId,
                    sender,
                    recipient,
                    recipientKeys,
                    keys,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OlmPayloadContent?) {
        // A null value throws here, so callers must wrap the adapter with nullSafe() for nullable
        // positions.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written before its value, and null properties go through the adapters like
        // any other value.
        writer.name("room_id")
        nullableStringAdapter.toJson(writer, value.roomId)
        writer.name("sender")
        nullableStringAdapter.toJson(writer, value.sender)
        writer.name("recipient")
        nullableStringAdapter.toJson(writer, value.recipient)
        writer.name("recipient_keys")
        nullableMapOfStringStringAdapter.toJson(writer, value.recipientKeys)
        writer.name("keys")
        nullableMapOfStringStringAdapter.toJson(writer, value.keys)
        writer.endObject()
    }
}
