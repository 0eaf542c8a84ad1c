package org.gallarel.android.sdk.api.raw

/**
 * Fetches raw data (e.g. well-known files) from the network, with a cache.
 */
interface RawService {
    /** The body of [url] (e.g. a Jitsi server's `.well-known/element/jitsi`), as text; a service without network has none. */
    suspend fun getUrl(url: String): String = throw UnsupportedOperationException("No network")
}
