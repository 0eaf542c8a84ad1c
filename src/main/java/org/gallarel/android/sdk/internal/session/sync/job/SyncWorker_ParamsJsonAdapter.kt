/*
 * Converts SyncWorker.Params to and from a JSON object with six keys named like its properties.
 * fromJson reads the object once. It keeps each recognised value in a local and clears one bit of
 * mask0 for each key after sessionId that appears. When every one of those keys was seen, it calls
 * the primary constructor. If any is missing, it passes the mask to a constructor found by
 * reflection, which fills in defaults; constructorRef caches that lookup. toJson writes all six
 * keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.session.sync.job

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyncWorker_ParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SyncWorker.Params>() {
    /**
     * The order fixes the indices that selectName returns: sessionId is 0 and lastFailureMessage
     * is 5, matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("sessionId", "timeout", "delay", "periodic", "forceImmediate",
            "lastFailureMessage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "sessionId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "timeout")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "periodic")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "lastFailureMessage")

    /**
     * Set after the first lookup that needs it; if two threads race, each finds the same
     * constructor and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<SyncWorker.Params>? = null

    /**
     * Capacity 39 is the exact length: 21 characters of "GeneratedJsonAdapter(", 17 of
     * "SyncWorker.Params" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("SyncWorker.Params").append(')')
        }

    override fun fromJson(reader: JsonReader): SyncWorker.Params {
        var sessionId: String? = null
        // The 0L and false starting values are placeholders for absent keys. The defaults
        // constructor ignores them because their mask bits stay set, and that is also why the !!
        // below cannot fail.
        var timeout: Long? = 0L
        var delay: Long? = 0L
        var periodic: Boolean? = false
        var forceImmediate: Boolean? = false
        var lastFailureMessage: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // sessionId clears no mask bit. A JSON null fails at once, while a missing key
                    // is caught only after the loop by missingProperty.
                    sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                }
                1 -> {
                    timeout = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeout", "timeout", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    delay = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delay", "delay", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    periodic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodic", "periodic", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    forceImmediate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forceImmediate",
                        "forceImmediate", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // Unlike the other keys, an explicit null is accepted here and still clears
                    // bit 5, so null is passed on rather than replaced by the default.
                    lastFailureMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc1 has bits 1 to 5 clear and bit 0 set, so it matches only when all five keys
        // after sessionId were read. Example: {"sessionId":"s","timeout":5} leaves mask0 at
        // 0xfffffffd, so the else branch runs and delay, periodic, forceImmediate and
        // lastFailureMessage take their defaults.
        if (mask0 == 0xffffffc1.toInt()) {
            return SyncWorker.Params(
                sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                timeout = timeout!!,
                delay = delay!!,
                periodic = periodic!!,
                forceImmediate = forceImmediate!!,
                lastFailureMessage = lastFailureMessage
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The signature is the six property types followed by an Int mask and the marker
                // type; newInstance below passes mask0 and null for those two.
                localConstructor =
                    SyncWorker.Params::class.java.getDeclaredConstructor(String::class.java, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            return localConstructor!!.newInstance(
                sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                timeout, delay, periodic, forceImmediate, lastFailureMessage,
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, params: SyncWorker.Params?) {
        if (params
                == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, params.sessionId)
        writer.name("timeout")
        longAdapter.toJson(writer, params.timeout)
        writer.name("delay")
        longAdapter.toJson(writer, params.delay)
        writer.name("periodic")
        booleanAdapter.toJson(writer, params.periodic)
        writer.name("forceImmediate")
        booleanAdapter.toJson(writer, params.forceImmediate)
        writer.name("lastFailureMessage")
        nullableStringAdapter.toJson(writer, params.lastFailureMessage)
        writer.endObject()
    }
}
