/*
 * Converts DevicesListResponse to and from a JSON object with a single devices key holding an
 * array of DeviceInfo. fromJson clears bit 0 of mask0 when that key appears. It then uses the
 * primary constructor, or, when the key is absent, a defaults constructor found by reflection and
 * cached in constructorRef.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DevicesListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DevicesListResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("devices")

    /**
     * Built from a parameterized List-of-DeviceInfo type, so Moshi supplies a list adapter that
     * reads each array element as a DeviceInfo.
     */
    private val nullableListOfDeviceInfoAdapter: JsonAdapter<List<DeviceInfo>?> =
        moshi.adapter<List<DeviceInfo>?>(Types.newParameterizedType(
            List::class.java, DeviceInfo::class.java),
            emptySet(), "devices")

    @Volatile
    private var constructorRef: Constructor<DevicesListResponse>? = null

    /**
     * 41 is the exact length: 21 characters of "GeneratedJsonAdapter(", 19 of
     * "DevicesListResponse" and the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("DevicesListResponse")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): DevicesListResponse {
        var devices: List<DeviceInfo>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    devices = nullableListOfDeviceInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means devices was read, even as null. Since the default shown is null, an
        // absent key and an explicit null both end with devices null; only the constructor used
        // differs.
        if (mask0 == 0xfffffffe.toInt()) {
            return DevicesListResponse(devices)
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor =
                    DevicesListResponse::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            return localConstructor!!.newInstance(devices, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, response: DevicesListResponse?) {
        if (response
                == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("devices")
        nullableListOfDeviceInfoAdapter.toJson(writer, response.devices)
        writer.endObject()
    }
}
