/* Stand-in for a Matrix homeserver (no homeserver is served by a registry we may use): the media repository (upload, download, scaled or cropped PNG thumbnails, config), kept in memory. */
package homeserver

import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import javax.imageio.ImageIO
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

private const val MAX_UPLOAD = 50L * 1024 * 1024

internal fun HomeServer.mediaRoutes() {
    route("POST", "/_matrix/media/v3/upload") { req -> upload(req) }
    for (prefix in listOf("/_matrix/media/v3", "/_matrix/client/v1/media")) {
        val authenticated = prefix.startsWith("/_matrix/client")
        route("GET", "$prefix/config") { req ->
            req.device
            json(mapOf("m.upload.size" to MAX_UPLOAD))
        }
        route("GET", "$prefix/download/{serverName}/{mediaId}") { req -> download(req, authenticated) }
        route("GET", "$prefix/download/{serverName}/{mediaId}/{fileName}") { req -> download(req, authenticated) }
        route("GET", "$prefix/thumbnail/{serverName}/{mediaId}") { req -> thumbnail(req, authenticated) }
    }
}

private fun HomeServer.upload(req: Request): Answer {
    req.device
    if (req.bytes.size > MAX_UPLOAD) throw MatrixError(413, "M_TOO_LARGE", "Upload is larger than $MAX_UPLOAD bytes")
    val mediaId = randomString(24)
    state.media[mediaId] = Media(req.header("Content-Type") ?: "application/octet-stream", req.query["filename"], req.bytes)
    return json(mapOf("content_uri" to "mxc://$serverName/$mediaId"))
}

private fun HomeServer.media(req: Request, authenticated: Boolean): Media {
    if (authenticated) req.device
    // Media named by another server name gives 404 in this stub, whereas a homeserver would fetch
    // remote media from that server over federation.
    return state.media[req.param("mediaId")].takeIf { req.param("serverName") == serverName } ?: notFound("Media not found")
}

private fun HomeServer.download(req: Request, authenticated: Boolean): Answer {
    val media = media(req, authenticated)
    val fileName = req.pathParams["fileName"] ?: media.fileName
    val disposition = fileName?.let { "inline; filename*=utf-8''" + URLEncoder.encode(it, Charsets.UTF_8).replace("+", "%20") } ?: "inline"
    return Answer(200, media.bytes, media.contentType, mapOf("Content-Disposition" to disposition))
}

private fun HomeServer.thumbnail(req: Request, authenticated: Boolean): Answer {
    val media = media(req, authenticated)
    fun size(name: String) = (req.query[name] ?: missing(name)).toIntOrNull()?.takeIf { it > 0 }
        ?: throw MatrixError(400, "M_INVALID_PARAM", "$name must be a positive integer")
    val width = size("width")
    val height = size("height")
    val image = runCatching { ImageIO.read(ByteArrayInputStream(media.bytes)) }.getOrNull()
        ?: return Answer(200, media.bytes, media.contentType)
    // Only method is read from the query besides width and height; the animated parameter that the
    // spec defines for thumbnails is ignored here.
    val crop = req.query["method"] == "crop"
    val ratio = min(
        1.0,
        if (crop) {
            max(width.toDouble() / image.width, height.toDouble() / image.height)
        } else {
            min(width.toDouble() / image.width, height.toDouble() / image.height)
        },
    )
    val scaledWidth = max(1, (image.width * ratio).roundToInt())
    val scaledHeight = max(1, (image.height * ratio).roundToInt())
    val outWidth = if (crop) min(width, scaledWidth) else scaledWidth
    val outHeight = if (crop) min(height, scaledHeight) else scaledHeight
    val out = BufferedImage(outWidth, outHeight, BufferedImage.TYPE_INT_ARGB)
    out.createGraphics().apply {
        setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR)
        drawImage(image, (outWidth - scaledWidth) / 2, (outHeight - scaledHeight) / 2, scaledWidth, scaledHeight, null)
        dispose()
    }
    val png = ByteArrayOutputStream().also { ImageIO.write(out, "png", it) }.toByteArray()
    return Answer(200, png, "image/png")
}
