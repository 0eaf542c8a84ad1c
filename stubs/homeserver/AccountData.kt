/* Stand-in for a Matrix homeserver (no homeserver is served by a registry we may use): a user's global and per-room account data. */
package homeserver

internal fun HomeServer.accountDataRoutes() {
    route("GET", "$CLIENT/user/{userId}/account_data/{type}") { req -> getAccountData(req, null) }
    route("PUT", "$CLIENT/user/{userId}/account_data/{type}") { req -> putAccountData(req, null) }
    route("GET", "$CLIENT/user/{userId}/rooms/{roomId}/account_data/{type}") { req -> getAccountData(req, roomIdParam(req)) }
    route("PUT", "$CLIENT/user/{userId}/rooms/{roomId}/account_data/{type}") { req -> putAccountData(req, roomIdParam(req)) }
}

private fun roomIdParam(req: Request): String =
    req.param("roomId").takeIf { it.startsWith("!") } ?: throw MatrixError(400, "M_INVALID_PARAM", "Invalid room ID")

private fun HomeServer.getAccountData(req: Request, roomId: String?): Answer {
    val userId = req.ownUserParam()
    val data = state.accountData[userId]?.get(roomId to req.param("type")) ?: notFound("Account data not found")
    return json(data.content)
}

private fun HomeServer.putAccountData(req: Request, roomId: String?): Answer {
    val userId = req.ownUserParam()
    val type = req.param("type")
    // The Matrix spec rejects both m.push_rules and m.fully_read in global and per-room account
    // data; here each is refused in only one of the two.
    if (type == (if (roomId == null) "m.push_rules" else "m.fully_read")) {
        throw MatrixError(405, "M_BAD_JSON", "Cannot set $type through this API")
    }
    state.setAccountData(userId, roomId, type, req.body)
    return json(emptyMap<String, Any?>())
}
