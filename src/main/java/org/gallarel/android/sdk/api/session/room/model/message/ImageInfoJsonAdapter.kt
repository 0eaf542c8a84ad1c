/*
 * Converts ImageInfo to and from JSON with Moshi, using the keys w and h for width and height.
 * fromJson walks the object once and dispatches each known key by its index in the option list. It
 * decodes values with adapters fetched from Moshi at construction and clears a bitmask bit for
 * every defaulted property it meets. A full set of keys goes to the normal constructor; a partial
 * set goes to Kotlin's default-arguments constructor, looked up by reflection once and kept.
 * toJson writes all seven keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.gallarel.android.sdk.api.session.crypto.model.EncryptedFileInfo

class ImageInfoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ImageInfo>() {

    /**
     * Indices 0 to 6 here are the values matched in fromJson, so reordering names would route
     * values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mimetype",
            "w",
            "h",
            "size",
            "thumbnail_info",
            "thumbnail_url",
            "thumbnail_file")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "mimeType")

    /**
     * One int adapter serves both w and h.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet<Annotation>(), "width")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet<Annotation>(), "size")

    private val nullableThumbnailInfoAdapter: JsonAdapter<ThumbnailInfo?> = moshi.adapter(ThumbnailInfo::class.java,
            emptySet<Annotation>(), "thumbnailInfo")

    private val nullableEncryptedFileInfoAdapter: JsonAdapter<EncryptedFileInfo?> = moshi.adapter(EncryptedFileInfo::class.java,
            emptySet<Annotation>(), "thumbnailFile")

    /**
     * Cached reflective constructor; if two threads race, both look it up and store the same
     * constructor, which costs only repeated work.
     */
    @Volatile
    private var constructorRef: Constructor<ImageInfo>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ImageInfo)"
    }

    override fun fromJson(reader: JsonReader): ImageInfo {
        var mimeType: String? = null

        var thumbnailUrl: String? = null
        var thumbnailFile: EncryptedFileInfo? = null
        var thumbnailInfo: ThumbnailInfo? = null

        var width: Int? = 0
        var height: Int? = 0
        var size: Long? = 0
        // Bits 1 to 6 stand for w, h, size, thumbnail_info, thumbnail_url and thumbnail_file in
        // that order; mimetype has no bit cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> mimeType = this.nullableStringAdapter.fromJson(reader)
                1 -> {
                    // A JSON null for w, and likewise for h and size, throws a Moshi data error
                    // instead of being stored.
                    width = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("width",
                                    "w", reader)

                    mask0 = mask0 and -3
                }
                2 -> {
                    height = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("height",
                                    "h", reader)

                    mask0 = mask0 and -5
                }
                3 -> {
                    size = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("size",
                                    "size", reader)

                    mask0 = mask0 and -9
                }
                4 -> {
                    thumbnailInfo = nullableThumbnailInfoAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    thumbnailUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    thumbnailFile = nullableEncryptedFileInfoAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
            }
        }

        reader.endObject()
        // Clearing all six bits gives -1 - (2+4+8+16+32+64) = -127. For example, mimetype, w and h
        // alone leave -7, so the reflective constructor runs and size and the thumbnail fields
        // take their defaults.
        if (mask0 == -127) {
            // The !! here cannot throw because these variables start at 0 and are only ever
            // assigned non-null values.
            return ImageInfo(
                    mimeType = mimeType,
                    width = width!!,
                    height = height!!,
                    size = size!!,
                    thumbnailInfo = thumbnailInfo,
                    thumbnailUrl = thumbnailUrl,
                    thumbnailFile = thumbnailFile)
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                val constructorReflect = ImageInfo::class.java
                constructorRef = constructorReflect.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        ThumbnailInfo::class.java,
                        String::class.java,
                        EncryptedFileInfo::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }

            // The mask tells the constructor which arguments to replace with defaults, so the
            // placeholder zeros passed for unread keys are ignored; the trailing marker is null.
            return constructorRef!!.newInstance(mimeType,
                    width, height,
                    size,
                    thumbnailInfo,
                    thumbnailUrl,
                    thumbnailFile,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ImageInfo?) {
        // Null input is refused; wrap the adapter with nullSafe to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("mimetype")
        this.nullableStringAdapter.toJson(writer, value_.mimeType)
        writer.name("w")
        this.intAdapter.toJson(writer, value_.width)
        writer.name("h")
        this.intAdapter.toJson(writer, value_.height)
        writer.name("size")
        this.longAdapter.toJson(writer, value_.size)
        writer.name("thumbnail_info")
        this.nullableThumbnailInfoAdapter.toJson(writer, value_.thumbnailInfo)
        writer.name("thumbnail_url")
        this.nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("thumbnail_file")
        this.nullableEncryptedFileInfoAdapter.toJson(writer, value_.thumbnailFile)
        writer.endObject()
    }
}
