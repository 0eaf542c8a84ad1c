package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.crypto.model.EncryptedFileInfo

/**
 * Type Definition for file metadata.
 */
@JsonClass(generateAdapter = true)
data class FileInfo(
        /** The mimetype of the file e.g. application/pdf */
        @Json(name = "mimetype") val mimeType: String?,
        /** The size of the file in bytes */
        @Json(name = "size") val size: Long = 0,
        /** The thumbnail information for the file */
        @Json(name = "thumbnail_info") val thumbnailInfo: ThumbnailInfo? = null,
        /** The URL to the thumbnail of the file. */
        @Json(name = "thumbnail_url") val thumbnailUrl: String? = null,
        /** The encrypted file information of the thumbnail. */
        @Json(name = "thumbnail_file") val thumbnailFile: EncryptedFileInfo? = null
)
