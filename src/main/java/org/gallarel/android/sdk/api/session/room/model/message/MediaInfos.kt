package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.crypto.model.EncryptedFileInfo

/** Metadata of an audio attachment; the duration is in milliseconds. */
@JsonClass(generateAdapter = true)
data class AudioInfo(
        @Json(name = "mimetype") val mimeType: String? = null,
        @Json(name = "size") val size: Long? = null,
        @Json(name = "duration") val duration: Int? = null
)

/** The duration and the waveform samples of a voice message. */
@JsonClass(generateAdapter = true)
data class AudioWaveformInfo(
        @Json(name = "duration") val duration: Int? = null,
        @Json(name = "waveform") val waveform: List<Int?>? = null
)

/** Metadata of an image attachment and of its thumbnail. */
@JsonClass(generateAdapter = true)
data class ImageInfo(
        @Json(name = "mimetype") val mimeType: String?,
        @Json(name = "w") val width: Int = 0,
        @Json(name = "h") val height: Int = 0,
        @Json(name = "size") val size: Long = 0,
        @Json(name = "thumbnail_info") val thumbnailInfo: ThumbnailInfo? = null,
        @Json(name = "thumbnail_url") val thumbnailUrl: String? = null,
        @Json(name = "thumbnail_file") val thumbnailFile: EncryptedFileInfo? = null
)

/** Metadata of a thumbnail. */
@JsonClass(generateAdapter = true)
data class ThumbnailInfo(
        @Json(name = "w") val width: Int = 0,
        @Json(name = "h") val height: Int = 0,
        @Json(name = "size") val size: Long = 0,
        @Json(name = "mimetype") val mimeType: String? = null
)

/** What a shared location is the location of. */
@JsonClass(generateAdapter = true)
data class LocationAsset(
        @Json(name = "type") val type: String? = null
) {
    companion object {
        /** The sender's own location. */
        const val TYPE_SELF = "m.self"
        /** A place that the sender pinned. */
        const val TYPE_PIN = "m.pin"
    }
}

/** A location as a geo URI, with an optional description. */
@JsonClass(generateAdapter = true)
data class LocationInfo(
        @Json(name = "uri") val geoUri: String? = null,
        @Json(name = "description") val description: String? = null
)
