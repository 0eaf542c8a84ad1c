/* Stand-in for a Matrix homeserver (no homeserver is served by a registry we may use): VoIP's TURN servers, the third-party protocol of a phone bridge (PSTN) whose users are the stand-in's own users with a phone number, and the .well-known of a Jitsi server on the same host (a widget's URL at this server names it) that asks for OpenID-token JWTs. */
package homeserver

internal const val PSTN_PROTOCOL = "m.protocol.pstn"

internal fun HomeServer.callRoutes() {
    route("GET", "$CLIENT/voip/turnServer") { req ->
        json(mapOf("username" to "${System.currentTimeMillis() / 1000 + TURN_TTL}:${req.userId}", "password" to randomString(16), "uris" to listOf("turn:${serverName.substringBefore(':')}:3478?transport=udp"), "ttl" to TURN_TTL))
    }
    route("GET", "/.well-known/element/jitsi") { json(mapOf("auth" to "openidtoken-jwt")) }
    route("GET", "$CLIENT/thirdparty/protocols") { req ->
        req.userId
        val phone = mapOf("regexp" to "\\+?[0-9]+", "placeholder" to "+15555550123")
        json(mapOf(PSTN_PROTOCOL to mapOf("user_fields" to listOf("m.id.phone"), "location_fields" to emptyList<String>(), "icon" to "", "field_types" to mapOf("m.id.phone" to phone), "instances" to emptyList<Any>())))
    }
    route("GET", "$CLIENT/thirdparty/user/{protocol}") { req ->
        req.userId
        if (req.param("protocol") != PSTN_PROTOCOL) notFound("Unknown protocol")
        val phone = req.query["m.id.phone"]?.filter(Char::isDigit) ?: missing("m.id.phone")
        json(signInState.threePids.filterKeys { it == phone }.values.map { mapOf("userid" to it, "protocol" to PSTN_PROTOCOL, "fields" to mapOf("m.id.phone" to phone)) })
    }
}

private const val TURN_TTL = 86400
