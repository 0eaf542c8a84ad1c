/* Stand-in for a Matrix homeserver (no homeserver is served by a registry we may use): OpenID tokens, which a widget's
 * server checks through the federation API's userinfo; and a plain stand-in integration manager beside it (its
 * `.well-known`, its account registered with an OpenID token, its page that adds a sticker picker, and that picker's page). */
package homeserver

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.UUID
import javax.imageio.ImageIO
import java.util.concurrent.ConcurrentHashMap

/** The OpenID tokens given, to the user each names (tokens are random, so one map serves every server). */
internal val openIdTokens = ConcurrentHashMap<String, String>()

/** The integration manager's tokens ("scalar" tokens), to the user each names. */
private val scalarTokens = ConcurrentHashMap<String, String>()
private const val INTEGRATIONS = "/_matrix/integrations/v1"

private fun page(body: String) = Answer(200, "<html><body>$body</body></html>".toByteArray(), "text/html")

/** A button that posts [request] (JSON) to the app through its `Android` bridge. */
private fun bridgeButton(label: String, request: String) =
    "<button onclick='Android.onWidgetEvent(JSON.stringify($request))'>$label</button>"

internal fun HomeServer.widgetRoutes() {
    route("POST", "$CLIENT/user/{userId}/openid/request_token") { req ->
        if (req.param("userId") != req.userId) forbidden("Cannot request OpenID tokens for other users")
        val token = UUID.randomUUID().toString()
        openIdTokens[token] = req.userId
        json(mapOf("access_token" to token, "token_type" to "Bearer", "matrix_server_name" to serverName, "expires_in" to 3600))
    }
    route("GET", "/_matrix/federation/v1/openid/userinfo") { req ->
        val userId = openIdTokens[req.query["access_token"] ?: missing("access_token")]
                ?: throw MatrixError(401, "M_UNKNOWN_TOKEN", "Unknown OpenID token")
        json(mapOf("sub" to userId))
    }
    route("GET", "/.well-known/matrix/integrations") {
        json(mapOf("m.integrations_widget" to mapOf("url" to "$baseUrl/integrations/ui", "data" to mapOf("api_url" to "$baseUrl$INTEGRATIONS"))))
    }
    route("POST", "$INTEGRATIONS/account/register") { req ->
        val user = openIdTokens.remove(req.body.string("access_token")) ?: throw MatrixError(401, "M_UNAUTHORIZED", "Unknown OpenID token")
        json(mapOf("token" to randomString(24).also { scalarTokens[it] = user }))
    }
    route("GET", "/integrations/ui") { req ->
        val user = scalarTokens[req.query["scalar_token"]] ?: throw MatrixError(401, "M_UNAUTHORIZED", "Unknown scalar token")
        val picker = "{action:'set_widget',room_id:'${req.query["room_id"]}',userWidget:true,type:'m.stickerpicker',widget_id:'stickerpicker'," +
            "name:'Stickers',url:'$baseUrl/integrations/stickers?room_id=\$matrix_room_id'}"
        page("<h1>Integrations of $user</h1>" + bridgeButton("Add sticker picker", picker))
    }
    route("GET", "/integrations/stickers") { req ->
        val mxc = "mxc://$serverName/" + state.media.keys.firstOrNull { it == "sticker-cat" }.orEmpty().ifEmpty {
            val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB).apply { graphics.fillOval(8, 8, 48, 48) }
            "sticker-cat".also { state.media[it] = Media("image/png", "cat.png", ByteArrayOutputStream().also { out -> ImageIO.write(image, "png", out) }.toByteArray()) }
        }
        val sticker = "{action:'m.sticker',room_id:'${req.query["room_id"]}',data:{name:'Cat',content:{body:'Cat',url:'$mxc',info:{mimetype:'image/png',w:64,h:64}}}}"
        page("<h1>Stickers</h1>" + bridgeButton("Cat", sticker))
    }
}
