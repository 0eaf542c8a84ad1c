/* Stand-in for a Matrix homeserver (no homeserver is served by a registry we may use): versions, capabilities, registration with user-interactive auth, login, logout, whoami, profiles, and ending a user's tokens from outside. */
package homeserver

private const val PASSWORD = "m.login.password"

internal const val DEFAULT_ROOM_VERSION = "10"
internal val ROOM_VERSIONS = (1..11).map(Int::toString)

internal fun HomeServer.accountRoutes() {
    route("GET", "/_matrix/client/versions") {
        json(
            mapOf(
                "versions" to listOf("r0.5.0", "r0.6.0", "r0.6.1", "v1.1", "v1.2", "v1.3", "v1.4", "v1.5", "v1.6"),
                "unstable_features" to mapOf("org.matrix.msc3881" to true),
            ),
        )
    }
    route("GET", "/.well-known/matrix/client") {
        json(mapOf("m.homeserver" to mapOf("base_url" to (signIn.wellKnownBaseUrl ?: baseUrl))) +
                listOfNotNull(signIn.tileServerStyleUrl?.let { "m.tile_server" to mapOf("map_style_url" to it) }))
    }
    route("GET", "$CLIENT/capabilities") { req ->
        req.device
        val enabled = mapOf("enabled" to true)
        json(
            mapOf(
                "capabilities" to mapOf(
                    "m.change_password" to mapOf("enabled" to false),
                    "m.room_versions" to mapOf("default" to DEFAULT_ROOM_VERSION, "available" to ROOM_VERSIONS.associateWith { "stable" }),
                    "m.set_displayname" to enabled,
                    "m.set_avatar_url" to enabled,
                    "m.3pid_changes" to enabled,
                ),
            ),
        )
    }
    route("GET", "$CLIENT/login") { json(mapOf("flows" to loginFlows())) }
    route("POST", "$CLIENT/login") { req -> login(req) }
    route("POST", "$CLIENT/register") { req -> register(req) }
    route("GET", "$CLIENT/register/available") { req ->
        state.freeLocalpart(req.query["username"] ?: missing("username"))
        json(mapOf("available" to true))
    }
    route("POST", "$CLIENT/logout") { req ->
        state.removeDevice(req.device)
        json(emptyMap<String, Any?>())
    }
    route("POST", "$CLIENT/logout/all") { req ->
        state.devices[req.userId]?.values?.toList()?.forEach(state::removeDevice)
        json(emptyMap<String, Any?>())
    }
    // Not of the Matrix API: ends the lifetime of all the user's access tokens from outside, as when they expire (soft logout).
    route("POST", "/_homeserver/expire_tokens/{userId}") { req ->
        val devices = state.devices[req.param("userId")]?.values ?: notFound("Unknown user")
        devices.map { it.accessToken }.forEach(::expireAccessToken)
        json(mapOf("expired" to devices.size))
    }
    route("GET", "$CLIENT/account/whoami") { req ->
        json(mapOf("user_id" to req.userId, "device_id" to req.device.id, "is_guest" to false))
    }
    route("GET", "$CLIENT/profile/{userId}") { req -> json(profileUser(req).profile()) }
    for (field in listOf("displayname", "avatar_url")) {
        route("GET", "$CLIENT/profile/{userId}/$field") { req -> json(mapOf(field to profileUser(req).profile()[field])) }
        route("PUT", "$CLIENT/profile/{userId}/$field") { req -> setProfile(req, field) }
    }
}

private fun HomeServer.login(req: Request): Answer {
    val body = req.body
    if (body.string("type") == TOKEN_LOGIN) {
        return loginAnswer(state.newDevice(loginTokenUser(body.string("token")).id, body.string("device_id"), body.string("initial_device_display_name")))
    }
    if (body.string("type") != PASSWORD) throw MatrixError(400, "M_UNKNOWN", "Unknown login type ${body["type"]}")
    val identifier = body.obj("identifier")
    val name = if (identifier != null) {
        if (identifier.string("type") != "m.id.user") throw MatrixError(400, "M_UNKNOWN", "Unknown identifier type ${identifier["type"]}")
        identifier.string("user")
    } else {
        body.string("user")
    } ?: missing("identifier")
    val user = state.users[if (name.startsWith("@")) name.lowercase() else state.userId(name.lowercase())]
    if (user == null || user.password != body.string("password")) forbidden("Invalid username or password")
    if (user.deactivated) throw MatrixError(403, "M_USER_DEACTIVATED", "This account has been deactivated")
    return loginAnswer(state.newDevice(user.id, body.string("device_id"), body.string("initial_device_display_name")))
}

private fun HomeServer.loginAnswer(device: Device) = json(
    mapOf(
        "user_id" to device.userId,
        "access_token" to device.accessToken,
        "device_id" to device.id,
        "home_server" to serverName,
        "well_known" to mapOf("m.homeserver" to mapOf("base_url" to baseUrl)),
    ),
)

private fun HomeServer.register(req: Request): Answer {
    // Guest registration is always refused here, whereas the Matrix spec lets a homeserver accept
    // kind=guest.
    if ((req.query["kind"] ?: "user") != "user") throw MatrixError(403, "M_GUEST_ACCESS_FORBIDDEN", "Guest access is disabled")
    val body = req.body
    val localpart = body.string("username")?.let { state.freeLocalpart(it) }
        ?: generateSequence(state.users.size + 1) { it + 1 }.map(Int::toString).first { state.userId(it) !in state.users }
    val auth = body.obj("auth")
    val given = auth?.string("session")
    val session = given?.takeIf { it in state.uiaSessions } ?: randomString(24).also { state.uiaSessions[it] = mutableSetOf() }
    val completed = state.uiaSessions.getValue(session)
    if (given == null || given == session) completeStage(auth, session, completed)
    if (!completed.containsAll(signIn.registrationStages)) {
        return json(
            mapOf(
                "flows" to listOf(mapOf("stages" to signIn.registrationStages)),
                "params" to stageParams(),
                "session" to session,
                "completed" to completed.toList(),
            ),
            401,
        )
    }
    val password = body.string("password") ?: missing("password")
    state.uiaSessions.remove(session)

    val user = User(state.userId(localpart), password, displayName = localpart, avatarUrl = null)
    state.users[user.id] = user
    bindThreePids(session, user.id)
    if (body["inhibit_login"] == true) return json(mapOf("user_id" to user.id, "home_server" to serverName))
    return loginAnswer(state.newDevice(user.id, body.string("device_id"), body.string("initial_device_display_name")))
}

/** The lowercased localpart if it is valid and not taken; else 400 M_INVALID_USERNAME or M_USER_IN_USE. */
private fun State.freeLocalpart(username: String): String {
    val localpart = username.lowercase()
    if (localpart.isEmpty() || userId(localpart).length > 255 || !localpart.all { it in 'a'..'z' || it in '0'..'9' || it in "._=-/" }) {
        throw MatrixError(400, "M_INVALID_USERNAME", "User ID can only contain characters a-z, 0-9, or '._=-/'")
    }
    if (userId(localpart) in users) throw MatrixError(400, "M_USER_IN_USE", "User ID already taken")
    return localpart
}

private fun HomeServer.profileUser(req: Request): User = state.users[req.param("userId")] ?: notFound("Profile was not found")

private fun HomeServer.setProfile(req: Request, field: String): Answer {
    val user = profileUser(req)
    if (user.id != req.userId) forbidden("Cannot set another user's profile")
    val value = req.body[field] as? String
    if (value == null && req.body[field] != null) throw MatrixError(400, "M_BAD_JSON", "$field must be a string")
    if (field == "displayname") user.displayName = value else user.avatarUrl = value
    for (room in state.rooms.values) {
        val member = room.stateEvent(MEMBER, user.id)?.takeIf { it.membership == "join" } ?: continue
        state.send(room, user.id, MEMBER, (member.content + (field to value)).filterValues { it != null }, user.id)
    }
    return json(emptyMap<String, Any?>())
}
