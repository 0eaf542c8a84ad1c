/*
 * Reads and writes FileInfo as JSON with Moshi, mapping the snake_case keys to its properties.
 * fromJson matches each key against a fixed option list and decodes the values through per-type
 * adapters obtained once from the Moshi instance. It also records in a bitmask which defaulted
 * properties actually appeared. If all of them appeared it calls the plain constructor; otherwise
 * it uses Kotlin's default-arguments constructor, found by reflection and cached.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.gallarel.android.sdk.api.session.crypto.model.EncryptedFileInfo

class FileInfoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<FileInfo>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mimetype",
            "size",
            "thumbnail_info",
            "thumbnail_url",
            "thumbnail_file")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "mimeType")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet<Annotation>(), "size")

    private val nullableThumbnailInfoAdapter: JsonAdapter<ThumbnailInfo?> = moshi.adapter(ThumbnailInfo::class.java,
            emptySet<Annotation>(), "thumbnailInfo")

    private val nullableEncryptedFileInfoAdapter: JsonAdapter<EncryptedFileInfo?> = moshi.adapter(EncryptedFileInfo::class.java,
            emptySet<Annotation>(), "thumbnailFile")

    @Volatile
    private var constructorRef: Constructor<FileInfo>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(FileInfo)"
    }
    override fun fromJson(reader: JsonReader): FileInfo {
        var mimeType: String? = null
        var thumbnailUrl: String? = null
        var thumbnailFile: EncryptedFileInfo? = null
        var thumbnailInfo: ThumbnailInfo? = null

        var size: Long? = 0
        // A set bit marks a constructor parameter that should take its default; reading size,
        // thumbnail_info, thumbnail_url and thumbnail_file clears bits 1 to 4, while mimetype
        // clears nothing.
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
                    // A JSON null for size throws a Moshi data error naming the property and key,
                    // instead of leaving null in a Long.
                    size = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("size",
                                    "size", reader)

                    mask0 = mask0 and -3
                }

                2 -> {
                    thumbnailInfo = nullableThumbnailInfoAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }

                3 -> {
                    thumbnailUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }

                4 -> {
                    thumbnailFile = nullableEncryptedFileInfoAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
            }
        }

        reader.endObject()
        // Clearing bits 1 to 4 gives -1 - 30 = -31, so every defaulted key was present. For
        // example, a body with only mimetype and size leaves -3, and the reflective path keeps the
        // three thumbnail defaults.
        if (mask0 == -31) {
            return FileInfo(mimeType, size!!, thumbnailInfo, thumbnailUrl, thumbnailFile)
        }
        var constructorRef = this.constructorRef

        if (constructorRef == null) {
            // The default-arguments constructor takes the five properties, then the bitmask, then
            // a marker argument that is passed as null.
            constructorRef = FileInfo::class.java.getDeclaredConstructor(String::class.java, Long::class.javaPrimitiveType, ThumbnailInfo::class.java, String::class.java, EncryptedFileInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
           return constructorRef!!.newInstance(mimeType, size, thumbnailInfo, thumbnailUrl, thumbnailFile, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: FileInfo?) {
        // Null is rejected here; callers that need null output must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mimetype")
        nullableStringAdapter.toJson(writer, value_.mimeType)
        writer.name("size")
        longAdapter.toJson(writer, value_.size)
        writer.name("thumbnail_info")
        nullableThumbnailInfoAdapter.toJson(writer, value_.thumbnailInfo)
        writer.name("thumbnail_url")
           nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("thumbnail_file")
        nullableEncryptedFileInfoAdapter.toJson(writer, value_.thumbnailFile)
        writer.endObject()
    }
}
