/*
 * Converts CallAnswerContent.Answer to and from a JSON object that holds type and sdp. The type
 * value is read through the SdpType adapter and may be left out. In that case bit 0 of mask0 stays
 * set and the reflective constructor applies the default. sdp is required. A present, non-null
 * type clears the bit, so the plain constructor is used, and toJson writes type and then sdp.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CallAnswerContent_AnswerJsonAdapter(moshi: Moshi) : JsonAdapter<CallAnswerContent.Answer>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "sdp")

    /**
     * The value under type is decoded by whatever adapter Moshi resolves for SdpType.
     */
    private val sdpTypeAdapter: JsonAdapter<SdpType> = moshi.adapter(SdpType::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sdp")

    @Volatile
    private var constructorRef: Constructor<CallAnswerContent.Answer>? = null

    override fun toString(): String {
        // 46 is 21 characters for the prefix, 24 for CallAnswerContent.Answer and 1 for the
        // closing bracket.
        return buildString(46) {
            append("GeneratedJsonAdapter(")
            append("CallAnswerContent.Answer")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CallAnswerContent.Answer {
        var type: SdpType? = null
        var sdp: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = sdpTypeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    // This line is reached only when type is non-null, so a cleared bit 0 means a
                    // real SdpType is held, and the type!! below relies on that.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    sdp = stringAdapter.fromJson(reader)
                    if (sdp == null) {
                        throw Util.unexpectedNull("sdp", "sdp", reader)
                    }
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means type was read. sdp has no mask bit and is checked for null separately.
        if (mask0 == 0xfffffffe.toInt()) {
            if (sdp == null) {
                throw Util.missingProperty("sdp", "sdp", reader)
            }
            // All parameters with defaults are set, invoke the constructor directly
            return CallAnswerContent.Answer(
                    type = type!!,
                    sdp = sdp)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            CallAnswerContent.Answer::class.java.getDeclaredConstructor(
                    SdpType::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // type is still null here because its key was absent. Bit 0 of mask0 makes the
            // constructor ignore that argument and use the default instead. For example,
            // {"sdp":"x"} reaches this call with mask0 equal to -1.
            return localConstructor.newInstance(
                    type,
                    sdp ?: throw Util.missingProperty("sdp", "sdp", reader),
                    mask0,
                    null)
        }
    }

    /**
     * Null input is refused; callers that need a null written must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CallAnswerContent.Answer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        sdpTypeAdapter.toJson(writer, value_.type)
        writer.name("sdp")
        stringAdapter.toJson(writer, value_.sdp)
        writer.endObject()
    }
}
