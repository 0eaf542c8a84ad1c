/*
 * Downloads thumbnails and whole files for mxc URLs from the authenticated media endpoints and
 * answers the raw bytes. Both paths go through fetch, which splits the URL into a server name and
 * a media id and then runs the given request.
 */
package org.gallarel.android.sdk.internal.session.content

import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest

/** Thumbnails of mxc URLs through the session's HTTP client, which carries the access token. */
internal class DefaultContentUrlResolver(
        private val contentAPI: ContentAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : ContentUrlResolver {

    override suspend fun downloadThumbnail(contentUrl: String, width: Int, height: Int): ByteArray? =
            fetch(contentUrl) { serverName, mediaId -> contentAPI.thumbnail(serverName, mediaId, width, height, "crop") }

    override suspend fun downloadFile(contentUrl: String): ByteArray? = fetch(contentUrl, contentAPI::download)

    private suspend fun fetch(contentUrl: String, request: suspend (String, String) -> okhttp3.ResponseBody): ByteArray? {
        val (serverName, mediaId) = contentUrl.removePrefix(MXC_PREFIX).split('/', limit = 2).takeIf { contentUrl.startsWith(MXC_PREFIX) && it.size == 2 }
                ?: return null
        // use closes the response body once its bytes are read in full.
        return executeRequest(globalErrorReceiver) { request(serverName, mediaId) }.use { it.bytes() }
    }

    private companion object {
        const val MXC_PREFIX = "mxc://"
    }
}
