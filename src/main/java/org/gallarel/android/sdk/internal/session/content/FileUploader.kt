package org.gallarel.android.sdk.internal.session.content

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.squareup.moshi.Json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.URI_API_MEDIA_PREFIX_PATH
import org.gallarel.android.sdk.internal.network.executeRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import java.io.ByteArrayOutputStream

internal interface ContentAPI {
    @POST(URI_API_MEDIA_PREFIX_PATH + "upload")
    suspend fun upload(@Query("filename") fileName: String?, @Body body: RequestBody): ContentUploadResponse

    /** A thumbnail of the media [serverName]/[mediaId] on the authenticated media endpoint. */
    @GET("_matrix/client/v1/media/thumbnail/{serverName}/{mediaId}")
    suspend fun thumbnail(
            @Path("serverName") serverName: String,
            @Path("mediaId") mediaId: String,
            @Query("width") width: Int,
            @Query("height") height: Int,
            @Query("method") method: String,
    ): ResponseBody

    /** The whole file of the media [serverName]/[mediaId] on the authenticated media endpoint. */
    @GET("_matrix/client/v1/media/download/{serverName}/{mediaId}")
    suspend fun download(@Path("serverName") serverName: String, @Path("mediaId") mediaId: String): ResponseBody
}

/** The answer of an upload: the mxc URL of the content. */
internal data class ContentUploadResponse(
        @Json(name = "content_uri") val contentUri: String,
)

/**
 * Uploads files to the homeserver's content repository.
 */
internal class FileUploader(
        private val context: Context,
        private val contentAPI: ContentAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) {
    /** Uploads the content at [uri] as [fileName] and answers its mxc URL. */
    suspend fun uploadFromUri(uri: Uri, fileName: String, mimeType: String?): String {
        val bytes = withContext(Dispatchers.IO) {
            checkNotNull(context.contentResolver.openInputStream(uri)) { "Can't read $uri" }.use { it.readBytes() }
        }
        return uploadBytes(bytes, fileName, mimeType ?: context.contentResolver.getType(uri))
    }

    private suspend fun uploadBytes(bytes: ByteArray, fileName: String, mimeType: String?): String =
            executeRequest(globalErrorReceiver) { contentAPI.upload(fileName, bytes.toRequestBody(mimeType?.toMediaTypeOrNull())) }.contentUri

    /**
     * Uploads the first frame of the video at [uri] as a JPEG thumbnail and answers the `thumbnail_url` and
     * `thumbnail_info` of the video's info; empty when the platform gives no frame.
     */
    suspend fun uploadVideoThumbnail(uri: Uri, fileName: String): Map<String, Any> {
        val frame = withContext(Dispatchers.IO) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, uri)
                retriever.getFrameAtTime(0)
            } catch (failure: RuntimeException) {
                null
            } finally {
                retriever.release()
            }
        } ?: return emptyMap()
        val bytes = ByteArrayOutputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, THUMBNAIL_QUALITY, it); it.toByteArray() }
        val info = mapOf("w" to frame.width, "h" to frame.height, "mimetype" to "image/jpeg", "size" to bytes.size)
        return mapOf("thumbnail_url" to uploadBytes(bytes, "$fileName.jpg", "image/jpeg"), "thumbnail_info" to info)
    }

    /** The `w` and `h` of the image at [uri] for its info; empty when it can't be decoded. */
    suspend fun imageSize(uri: Uri): Map<String, Any> = withContext(Dispatchers.IO) {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth > 0) mapOf("w" to bounds.outWidth, "h" to bounds.outHeight) else emptyMap()
    }

    private companion object {
        const val THUMBNAIL_QUALITY = 80
    }
}
