/*
 * Converts the JSON object holding a "failures" key to and from SignatureUploadResponse with
 * Moshi. fromJson hands the nested map to a child adapter built once from the Moshi instance. It
 * records in a bit mask whether the key appeared, so that an absent key falls back to the class's
 * own default.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignatureUploadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SignatureUploadResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("failures")
    val nullableMapOfStringMapOfStringUploadResponseFailureAdapter: JsonAdapter<Map<String, Map<String, UploadResponseFailure>>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(Map::class.java, String::class.java, UploadResponseFailure::class.java)), emptySet(), "failures")

    @Volatile
    var constructorRef: Constructor<SignatureUploadResponse>? = null

    override fun toString(): String {
        // Capacity 45 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 23
        // for the class name and 1 for the closing parenthesis.
        return buildString(45) {
            append("GeneratedJsonAdapter(")
            append("SignatureUploadResponse")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SignatureUploadResponse {
        var failures: Map<String, Map<String, UploadResponseFailure>>? = null
        // Every bit starts set; bit 0 is cleared once "failures" is read, even when its value is
        // JSON null, so only a missing key leaves it set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    failures = nullableMapOfStringMapOfStringUploadResponseFailureAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return SignatureUploadResponse(
                failures
            )
        } else {
            // When the key was missing, the mask is -1, and the Kotlin default-argument
            // constructor takes it so that failures gets its declared default. That constructor is
            // looked up reflectively on first need and kept in the volatile field for later calls.
            @Suppress("DEPRECATION")
            val localConstructorRef = constructorRef
                ?: SignatureUploadResponse::class.java.getDeclaredConstructor(Map::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            return localConstructorRef.newInstance(
                failures,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SignatureUploadResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is always written; a null map is passed on as a null value, which Moshi's writer
        // drops unless it is set to serialize nulls.
        writer.name("failures")
        nullableMapOfStringMapOfStringUploadResponseFailureAdapter.toJson(writer, value_.failures)
        writer.endObject()
    }
}
