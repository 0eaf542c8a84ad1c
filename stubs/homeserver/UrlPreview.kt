/* Stand-in for a Matrix homeserver (no homeserver is served by a registry we may use): URL previews. The server fetches
 * the page over HTTP itself and answers its Open Graph tags; the page's og:image is kept in the media repository. */
package homeserver

import java.net.HttpURLConnection
import java.net.URI

private val metaTag = Regex("<meta\\s[^>]*>", RegexOption.IGNORE_CASE)
private fun attr(tag: String, name: String) = Regex("$name\\s*=\\s*\"([^\"]*)\"", RegexOption.IGNORE_CASE).find(tag)?.groupValues?.get(1)

internal fun HomeServer.urlPreviewRoutes() {
    for (prefix in listOf("/_matrix/media/v3", "/_matrix/client/v1/media")) {
        route("GET", "$prefix/preview_url") { req ->
            req.device
            val url = req.query["url"] ?: missing("url")
            if (!url.startsWith("http://") && !url.startsWith("https://")) throw MatrixError(400, "M_INVALID_PARAM", "Not an HTTP URL")
            val page = fetch(url)?.takeIf { it.first.startsWith("text/html") } ?: notFound("No page at $url")
            val og = metaTag.findAll(String(page.second, Charsets.UTF_8)).mapNotNull { match ->
                val key = attr(match.value, "property") ?: attr(match.value, "name")
                key?.takeIf { it.startsWith("og:") }?.let { it to attr(match.value, "content") }
            }.toMap().toMutableMap<String, Any?>()
            (og["og:image"] as? String)?.let { fetch(URI(url).resolve(it).toString()) }?.let { (type, bytes) ->
                val mediaId = randomString(24)
                state.media[mediaId] = Media(type, null, bytes)
                og += mapOf("og:image" to "mxc://$serverName/$mediaId", "og:image:type" to type, "matrix:image:size" to bytes.size)
            }
            json(og.filterValues { it != null }.mapValues { it.value!! })
        }
    }
}

/** The content type and bytes at [url], or null when it can't be read. */
private fun fetch(url: String): Pair<String, ByteArray>? = runCatching {
    val connection = URI(url).toURL().openConnection() as HttpURLConnection
    connection.connectTimeout = 3000
    connection.readTimeout = 3000
    try {
        if (connection.responseCode != 200) null else (connection.contentType ?: "") to connection.inputStream.use { it.readBytes() }
    } finally {
        connection.disconnect()
    }
}.getOrNull()
