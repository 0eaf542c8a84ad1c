/*
 * Converts the room encryption settings JSON (algorithm plus rotation limits) to and from
 * EncryptionEventContent. fromJson collects the three values while tracking in a bitmask which
 * rotation keys appeared. It then calls the plain constructor or a cached reflective constructor
 * that fills in defaults. toJson writes the three keys back in fixed order.
 */
package org.gallarel.android.sdk.api.session.events.model.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EncryptionEventContentJsonAdapter(moshi: Moshi) : JsonAdapter<EncryptionEventContent>() {
    override fun toString(): String {
        return "GeneratedJsonAdapter(EncryptionEventContent)"
    }

    /**
     * The list positions 0 to 2 are the selectName results that the when branches in fromJson rely
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("algorithm", "rotation_period_ms",
            "rotation_period_msgs")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "algorithm")

    /**
     * Long::class.javaObjectType requests the boxed Long, so a JSON null can be read as null
     * instead of failing as a primitive would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "rotationPeriodMs")

    @Volatile
    private var constructorRef: Constructor<EncryptionEventContent>? = null

    override fun fromJson(reader: JsonReader): EncryptionEventContent {
        // Only bits 1 and 2 are ever cleared here; bit 0 stays set on every path.
        var mask0 = -1
        var algorithm: String? = null
        var rotationPeriodMs: Long? = null
        var rotationPeriodMsgs: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Unlike the other keys, algorithm does not touch the mask, so leaving it out
                    // never decides which constructor runs.
                    algorithm = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    rotationPeriodMs = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    rotationPeriodMsgs = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present: no defaults needed, otherwise the synthetic defaults constructor fills the gaps
        return if (mask0 == 0xfffffff9.toInt()) {
            EncryptionEventContent(
                    algorithm = algorithm,
                    rotationPeriodMs = rotationPeriodMs,
                    rotationPeriodMsgs = rotationPeriodMsgs
            )
        } else {
            // The signature is String, Long, Long, then the Int mask and the marker; it is looked
            // up once and then reused from constructorRef.
            val localConstructor = constructorRef ?: EncryptionEventContent::
            class.java.getDeclaredConstructor(String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            localConstructor.newInstance(
                    algorithm,
                    rotationPeriodMs,
                    rotationPeriodMsgs,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EncryptionEventContent?) {
        // Null input throws; callers that may pass null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("algorithm")
        nullableStringAdapter.toJson(writer, value.algorithm)
        writer.name("rotation_period_ms")
        nullableLongAdapter.toJson(writer, value.rotationPeriodMs)
        writer.name("rotation_period_msgs")
        nullableLongAdapter.toJson(writer, value.rotationPeriodMsgs)
        writer.endObject()
    }
}
