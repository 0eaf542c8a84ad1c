/* Stand-in for a Matrix homeserver (no homeserver is served by a registry we may use): OpenID tokens, which a widget's
 * server checks through the federation API's userinfo. */
package homeserver

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** The OpenID tokens given, to the user each names (tokens are random, so one map serves every server). */
internal val openIdTokens = ConcurrentHashMap<String, String>()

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
}
