/*
 * Converts the JSON form of an encrypted event's content to and from EncryptedEventContent,
 * mapping the snake_case keys to the camelCase properties. Reading walks the object key by key,
 * stores each recognised value in a local variable and records in a bitmask which keys appeared.
 * The mask then picks how the object is built: the plain constructor when every key was seen, or a
 * reflective constructor that lets Kotlin apply declared defaults for the missing ones. Writing
 * always emits all six keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.events.model.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent
import java.lang.reflect.Constructor

class EncryptedEventContentJsonAdapter(moshi: Moshi) : JsonAdapter<EncryptedEventContent>() {
    override fun toString(): String {
        return "GeneratedJsonAdapter(EncryptedEventContent)"
    }

    /**
     * The order of these names fixes the index that selectName returns, so it must match the
     * branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("algorithm", "ciphertext", "device_id", "sender_key",
            "session_id", "m.relates_to")

    /**
     * One nullable String adapter is shared by all five string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "algorithm")

    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
            moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

    @Volatile
    private var constructorRef: Constructor<EncryptedEventContent>? = null

    override fun fromJson(reader: JsonReader): EncryptedEventContent {
        // Starts with every bit set; each recognised key clears its own bit, from bit 0 for
        // algorithm to bit 5 for m.relates_to.
        var mask0 = -1
        var algorithm: String? = null
        var ciphertext: String? = null
        var deviceId: String? = null
        var senderKey: String? = null
        var sessionId: String? = null
        var relatesTo: RelationDefaultContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a JSON null still clears its bit, so the property
                    // ends up null rather than taking its default; a repeated key overwrites the
                    // earlier value.
                    algorithm = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    ciphertext = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    deviceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    senderKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    sessionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // All properties were present: no defaults needed, otherwise the synthetic defaults constructor fills the gaps
        return if (mask0 == 0xffffffc0.toInt()) {
            EncryptedEventContent(
                    algorithm = algorithm,
                    ciphertext = ciphertext,
                    deviceId = deviceId,
                    senderKey = senderKey,
                    sessionId = sessionId,
                    relatesTo = relatesTo
            )
        } else {
            // The parameter list must match the constructor's signature exactly: the six
            // properties, then the Int mask, then the marker. Kotlin applies the declared default
            // for each parameter whose bit is still set.
            val localConstructor = constructorRef ?: EncryptedEventContent::
            class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, RelationDefaultContent::
                    class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            localConstructor.newInstance(
                    algorithm,
                    ciphertext,
                    deviceId,
                    senderKey,
                    sessionId,
                    relatesTo,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EncryptedEventContent?) {
        // A null value is rejected here; callers that may pass null must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are passed to the adapters as null, so whether a null key appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("algorithm")
        nullableStringAdapter.toJson(writer, value.algorithm)
        writer.name("ciphertext")
        nullableStringAdapter.toJson(writer, value.ciphertext)
        writer.name("device_id")
        nullableStringAdapter.toJson(writer, value.deviceId)
        writer.name("sender_key")
        nullableStringAdapter.toJson(writer, value.senderKey)
        writer.name("session_id")
        nullableStringAdapter.toJson(writer, value.sessionId)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value.relatesTo)
        writer.endObject()
    }
}
