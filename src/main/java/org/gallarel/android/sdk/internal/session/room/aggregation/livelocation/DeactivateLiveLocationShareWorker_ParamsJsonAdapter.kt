/*
 * Converts DeactivateLiveLocationShareWorker.Params to and from a JSON object with four string
 * fields. fromJson matches each name to an index through options, collects the values into locals,
 * and records in a bit mask whether lastFailureMessage was present. It then builds Params either
 * directly or through a reflected defaults constructor that is cached in constructorRef. toJson
 * writes all four names in a fixed order. The string adapters are fetched once from Moshi and
 * shared by both directions.
 */
package org.gallarel.android.sdk.internal.session.room.aggregation.livelocation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.gallarel.android.sdk.internal.session.room.aggregation.livelocation.DeactivateLiveLocationShareWorker.Params
import java.lang.reflect.Constructor

/**
 * Moshi {@code com.squareup.moshi.JsonAdapter} for {@link Params}.
 */
class DeactivateLiveLocationShareWorker_ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<Params>() {

    /**
     * selectName returns the position of a name in this list, and the when branches in fromJson
     * depend on these indices, so reordering the names means renumbering those branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
            "sessionId",
            "lastFailureMessage",
            "eventId",
            "roomId"
    )

    /**
     * Used for sessionId, eventId and roomId; in fromJson a null read through it fails at once
     * with unexpectedNull.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sessionId")

    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "lastFailureMessage")

    /**
     * Volatile so a constructor looked up on one thread is visible to the others; if two threads
     * race, the lookup simply runs twice.
     */
    @Volatile
    var constructorRef: Constructor<Params>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeactivateLiveLocationShareWorker.Params)"
    }

    override fun fromJson(reader: JsonReader): Params = reader.run {
        // Starts with every bit set, meaning every parameter takes its default; a bit is cleared
        // only when that parameter appears in the JSON.
        var mask0 = -1
        var sessionId: String? = null
        var lastFailureMessage: String? = null
        var eventId: String? = null
        var roomId: String? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    // sessionId
                    sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                }
                1 -> {
                    // lastFailureMessage
                    lastFailureMessage = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1, which belongs to lastFailureMessage, the second constructor
                    // parameter; if that key is read, mask0 becomes 0xfffffffd.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // eventId
                    eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId", "eventId", reader)
                }
                3 -> {
                    // roomId
                    roomId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId", "roomId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    // Both the unknown name and its whole value must be consumed, or the next
                    // hasNext/selectName would start in the wrong place.
                    skipValue()
                }
            }
        }
        endObject()
        // Example: input with all four keys leaves mask0 at 0xfffffffd and takes this direct path;
        // without lastFailureMessage, mask0 stays -1 and the defaults constructor runs.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constuctor directly
            return@run Params(
                    sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                    lastFailureMessage = lastFailureMessage,
                    eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
                    roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader)
            )
        } else {
            // Looked up by its shape: four Strings, an int mask and the marker, for which null is
            // passed below.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this@DeactivateLiveLocationShareWorker_ParamsJsonAdapter.constructorRef ?:
            Params::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this@DeactivateLiveLocationShareWorker_ParamsJsonAdapter.constructorRef = it }
            // The mask tells the synthetic constructor which parameters take their default values.
            return@run localConstructor.newInstance(
                    sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                    lastFailureMessage,
                    eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
                    roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, params: Params?) {
        // Non-null only; callers needing null must wrap this adapter with nullSafe().
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // lastFailureMessage is named even when null, and it is written through the nullable
        // adapter.
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, params.sessionId)
        writer.name("lastFailureMessage")
        nullableStringAdapter.toJson(writer, params.lastFailureMessage)
        writer.name("eventId")
        stringAdapter.toJson(writer, params.eventId)
        writer.name("roomId")
        stringAdapter.toJson(writer, params.roomId)
        writer.endObject()
    }
}
