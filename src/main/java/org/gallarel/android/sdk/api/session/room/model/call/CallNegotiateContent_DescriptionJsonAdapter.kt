/*
 * Converts the nested Description object, with keys type and sdp, to and from JSON using the
 * adapters Moshi supplies for SdpType and String. Both fields are optional, and reading needs no
 * mask or reflection.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CallNegotiateContent_DescriptionJsonAdapter(moshi: Moshi) :
        JsonAdapter<CallNegotiateContent.Description>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "sdp")

    private val nullableSdpTypeAdapter: JsonAdapter<SdpType?> = moshi.adapter(SdpType::class.java,
            emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "sdp")

    override fun toString(): String = "GeneratedJsonAdapter(CallNegotiateContent.Description)"

    override fun fromJson(reader: JsonReader): CallNegotiateContent.Description {
        var type: SdpType? = null
        var sdp: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unrecognised keys are skipped together with their value. A missing type or sdp stays
            // null and is passed to the constructor as null, so any default declared on
            // Description is not applied.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = nullableSdpTypeAdapter.fromJson(reader)
                1 -> sdp = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CallNegotiateContent.Description(
                type = type,
                sdp = sdp
        )
    }

    /**
     * Null fields are written or dropped according to the writer's serializeNulls setting; a null
     * value_ itself throws.
     */
    override fun toJson(writer: JsonWriter, value_: CallNegotiateContent.Description?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableSdpTypeAdapter.toJson(writer, value_.type)
        writer.name("sdp")
        nullableStringAdapter.toJson(writer, value_.sdp)
        writer.endObject()
    }
}
