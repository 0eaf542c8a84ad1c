/*
 * Converts DeviceInfo to and from a JSON object whose snake_case keys, such as last_seen_ts, map
 * to camelCase properties. fromJson reads each recognised key into a local and clears that key's
 * bit in mask0. When all six keys appeared it uses the primary constructor; otherwise it uses a
 * constructor found by reflection that fills in the rest from the mask, cached in constructorRef.
 * toJson writes the six keys back under the same snake_case names.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("user_id", "device_id", "display_name", "last_seen_ts",
            "last_seen_ip", "last_seen_user_agent")

    /**
     * Five of the six properties share this nullable adapter; only lastSeenTs uses the long
     * adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "userId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "lastSeenTs")

    @Volatile
    private var constructorRef: Constructor<DeviceInfo>? = null

    /**
     * 32 is the exact length: 21 characters of "GeneratedJsonAdapter(", 10 of "DeviceInfo" and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("DeviceInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): DeviceInfo {
        var userId: String? = null
        var deviceId: String? = null
        var displayName: String? = null
        // 0L is only a placeholder for an absent last_seen_ts. The defaults constructor ignores it
        // because bit 3 stays set, and the !! in the full-mask branch never fails.
        var lastSeenTs: Long? = 0L
        var lastSeenIp: String? = null
        var lastSeenUserAgent: String? = null
        // All six parameters have defaults, so bits 0 to 5 each mark one absent key.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is kept and still clears the bit, so it replaces the
                    // default instead of falling back to it; the same holds for the other string
                    // keys.
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    deviceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // Only last_seen_ts rejects null, and the error names both the property and
                    // the JSON key.
                    lastSeenTs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastSeenTs", "last_seen_ts",
                        reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    lastSeenIp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    lastSeenUserAgent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has bits 0 to 5 clear, meaning every key was present. Example: with only
        // user_id and device_id present, the mask is 0xfffffffc, so the other four parameters use
        // their defaults.
        if (mask0 == 0xffffffc0.toInt()) {
            return DeviceInfo(userId, deviceId, displayName, lastSeenTs!!, lastSeenIp, lastSeenUserAgent)
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Looked up with the six property types plus the Int mask and the marker type,
                // matching the mask0 and null passed to newInstance below.
                localConstructor =
                    DeviceInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                        Long::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            return localConstructor!!.newInstance(userId, deviceId, displayName,
                lastSeenTs, lastSeenIp, lastSeenUserAgent, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, info: DeviceInfo?) {
        if (info
                == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options, under their JSON names rather than property
        // names.
        writer.beginObject()
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, info.userId)
        writer.name("device_id")
        nullableStringAdapter.toJson(writer, info.deviceId)
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, info.displayName)
        writer.name("last_seen_ts")
        longAdapter.toJson(writer, info.lastSeenTs)
        writer.name("last_seen_ip")
        nullableStringAdapter.toJson(writer, info.lastSeenIp)
        writer.name("last_seen_user_agent")
        nullableStringAdapter.toJson(writer, info.lastSeenUserAgent)
        writer.endObject()
    }
}
