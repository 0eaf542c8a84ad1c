/*
 * Converts the JSON object {"display_name": ...} to and from UpdateDeviceInfoBody with Moshi. It
 * uses the same pattern as its sibling adapters: an options table for key matching, a nullable
 * string child adapter, and a one-bit presence mask that picks between the plain constructor and a
 * cached default-argument constructor.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateDeviceInfoBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateDeviceInfoBody>() {
    val options: JsonReader.Options = JsonReader.Options.of("display_name")
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "displayName")

    @Volatile
    var constructorRef: Constructor<UpdateDeviceInfoBody>? = null

    override fun toString(): String {
        // 42 is the exact length: 21 characters of prefix, 20 of class name and the closing
        // parenthesis.
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("UpdateDeviceInfoBody")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UpdateDeviceInfoBody {
        var displayName: String? = null
        // Bit 0 marks display_name as absent. For input {} it stays -1, so the reflective branch
        // runs and the class's default for displayName applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    // Clearing happens for any present value, including null, so an explicit null
                    // overrides the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return UpdateDeviceInfoBody(
                displayName
            )
        } else {
            // The constructor signature must match the class's synthetic one exactly: the String
            // field, the Int mask, then the marker, which is passed as null.
            @Suppress("DEPRECATION")
            val localConstructorRef = constructorRef
                ?: UpdateDeviceInfoBody::class.java.getDeclaredConstructor(String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            return localConstructorRef.newInstance(
                displayName,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateDeviceInfoBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.endObject()
    }
}
