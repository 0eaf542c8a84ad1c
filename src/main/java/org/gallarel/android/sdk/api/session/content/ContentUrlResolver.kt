package org.gallarel.android.sdk.api.session.content

/**
 * Reads the content repository's mxc URLs for the app.
 */
interface ContentUrlResolver {
    /**
     * A PNG (or the original image) of about [width]×[height], cropped, from the authenticated thumbnail endpoint;
     * null when [contentUrl] isn't an mxc URL.
     */
    suspend fun downloadThumbnail(contentUrl: String, width: Int, height: Int): ByteArray?

    /** The whole file of [contentUrl] from the authenticated download endpoint; null when it isn't an mxc URL. */
    suspend fun downloadFile(contentUrl: String): ByteArray?
}
