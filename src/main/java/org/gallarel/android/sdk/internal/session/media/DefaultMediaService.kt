/*
 * Fetches a link preview from the homeserver's v1 media preview_url endpoint and maps its
 * OpenGraph fields to PreviewUrlData.
 */
package org.gallarel.android.sdk.internal.session.media

import org.gallarel.android.sdk.api.session.media.MediaService
import org.gallarel.android.sdk.api.session.media.PreviewUrlData
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.JsonDict
import org.gallarel.android.sdk.internal.network.executeRequest
import retrofit2.http.GET
import retrofit2.http.Query

internal interface MediaAPI {
    @GET("_matrix/client/v1/media/preview_url")
    suspend fun previewUrl(@Query("url") url: String): JsonDict
}

internal class DefaultMediaService(
        private val mediaAPI: MediaAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : MediaService {
    override suspend fun getPreviewUrl(url: String): PreviewUrlData {
        val og = executeRequest(globalErrorReceiver) { mediaAPI.previewUrl(url) }
        // Any field that is absent or not a string becomes null, except the URL, which falls back
        // to the one that was asked for.
        return PreviewUrlData(
                og["og:url"] as? String ?: url, og["og:site_name"] as? String, og["og:title"] as? String,
                og["og:description"] as? String, og["og:image"] as? String,
        )
    }
}
