/* Stand-in for a Matrix homeserver (no homeserver is served by a registry we may use): account deactivation, and the password stage of user-interactive auth that it and device deletion ask for. */
package homeserver

internal fun HomeServer.accountManagementRoutes() {
    route("POST", "$CLIENT/account/deactivate") { req ->
        passwordAuthNeeded(req)?.let { return@route it }
        state.users.getValue(req.userId).deactivated = true
        state.devices[req.userId]?.values?.toList()?.forEach(state::removeDevice)
        json(mapOf("id_server_unbind_result" to "no-support"))
    }
}

/**
 * Null once the request's `auth` gives the user's password; else the 401 that asks for it, with the password flow
 * and a session (and M_FORBIDDEN after a wrong password).
 */
internal fun HomeServer.passwordAuthNeeded(req: Request): Answer? {
    val auth = req.body.obj("auth")
    val session = auth?.string("session")?.takeIf { it in state.uiaSessions } ?: randomString(24).also { state.uiaSessions[it] = mutableSetOf() }
    val flow = mapOf("flows" to listOf(mapOf("stages" to listOf("m.login.password"))), "params" to emptyMap<String, Any?>(), "session" to session)
    if (auth?.string("type") != "m.login.password") return json(flow, 401)
    val user = auth.obj("identifier")?.string("user") ?: auth.string("user")
    if ((user != req.userId && user?.let(state::userId) != req.userId) || auth.string("password") != state.users[req.userId]?.password) {
        return MatrixError(401, "M_FORBIDDEN", "Invalid password", flow).answer()
    }
    state.uiaSessions.remove(session)
    return null
}
