package org.gallarel.android.sdk.api.session.media

/** The preview of a web page, from its Open Graph tags; [mxcUrl] is its image in the content repository. */
data class PreviewUrlData(
    val url: String,
    val siteName: String?,
    val title: String?,
    val description: String?,
    val mxcUrl: String?,
)

interface MediaService {
    /** The homeserver's preview of [url] (it fetches the page itself). */
    suspend fun getPreviewUrl(url: String): PreviewUrlData
}
