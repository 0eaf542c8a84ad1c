/*
 * Converts VoteSummary to and from a JSON object with the keys total and percentage, both of which
 * are optional on input. fromJson records which keys arrived in mask0. It starts with all bits
 * set, then clears bit 0 for total and bit 1 for percentage. When both keys arrived, it calls the
 * constructor directly. Otherwise it uses reflection to call the constructor that takes this mask,
 * which fills in the default for every bit still set.
 */
package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VoteSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<VoteSummary>() {

    /**
     * Index 0 is total and index 1 is percentage, which matches both the when branches and the
     * mask bit positions.
     */
    private val options = JsonReader.Options.of("total", "percentage")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "percentage")

    @Volatile
    private var constructorRef: Constructor<VoteSummary>? = null

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(")
            append("VoteSummary")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): VoteSummary {
        // The starting values 0 and 0.0 only fill the constructor arguments. When a key is absent,
        // its bit stays set and the constructor's default replaces the value.
        var total: Int? = 0
        var percentage: Double? = 0.0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    total = intAdapter.fromJson(reader)
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", reader)
                    } else {
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                }
                1 -> {
                    percentage = doubleAdapter.fromJson(reader)
                    if (percentage == null) {
                        throw Util.unexpectedNull("percentage", "percentage", reader)
                    } else {
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                }
            }
        }
        reader.endObject()
        // Clearing both bits gives 0xfffffffc. For example, if only total is present, mask0 stays
        // at 0xfffffffe, so the else branch runs and bit 1 gives percentage its default.
        if (mask0 == 0xfffffffc.toInt()) {
// All parameters with defaults are set, invoke the constructor directly
            return VoteSummary(
                    total = total!!,
                    percentage = percentage!!)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            VoteSummary::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing null fills the marker parameter that sets this constructor's signature
            // apart from the plain one.
            return localConstructor.newInstance(
                    total,
                    percentage,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: VoteSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("percentage")
        doubleAdapter.toJson(writer, value_.percentage)
        writer.endObject()
    }
}
