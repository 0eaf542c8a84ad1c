/*
 * Serialises LocationAsset, which has only the type key, with Moshi. fromJson tracks in one mask
 * bit whether type appeared. It then picks either the plain constructor or the cached reflective
 * default-arguments constructor, so an absent key leaves the declared default in place.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocationAssetJsonAdapter(
        moshi: Moshi
) : JsonAdapter<LocationAsset>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "type")

    override fun toString(): String {
        return "GeneratedJsonAdapter(LocationAsset)"
    }

    @Volatile
    private var constructorRef: Constructor<LocationAsset>? = null

    override fun fromJson(reader: JsonReader): LocationAsset {
        var type: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 records that the key was seen, even when its value is a JSON
                    // null.
                    mask0 = mask0 and -2
                }
            }
        }
        reader.endObject()
        // A mask of -2 means type was present, including an explicit null, which is passed as is.
        // A mask of -1 means the key was absent, so the reflective constructor applies the
        // default.
        return if (mask0 == -2) {
            LocationAsset(type)
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                val constructorReflect = LocationAsset::class.java
                constructorRef = constructorReflect.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }

            constructorRef!!.newInstance(type, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, asset: LocationAsset?) {
        // Passing null is an error here; use nullSafe to allow it.
        if (asset == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, asset.type)
        writer.endObject()
    }
}
