/* Stand-in for a Matrix homeserver (no homeserver is served by a registry we may use): a space's hierarchy, i.e. the space and the rooms its `m.space.child` events name; who may join a public or restricted room uninvited; invites by email. */
package homeserver

internal fun HomeServer.spaceRoutes() {
    route("GET", "/_matrix/client/v1/rooms/{roomId}/hierarchy") { req ->
        val space = state.rooms[req.param("roomId")]?.takeIf { it.isVisibleTo(req.userId) } ?: forbidden("You cannot see this space")
        val children = space.currentState.values.filter { it.type == SPACE_CHILD && (it.content["via"] as? List<*>).orEmpty().isNotEmpty() }
        val rooms = listOf(space) + children.mapNotNull { state.rooms[it.stateKey] }
        val chunk: List<Map<String, Any?>> = rooms.map { room ->
            publicRoom(room) + mapOf<String, Any?>(
                "join_rule" to room.stateEvent("m.room.join_rules")?.content?.get("join_rule"),
                "room_type" to room.stateEvent("m.room.create")?.content?.get("type"),
                "children_state" to (if (room == space) children.map { it.stripped() } else emptyList()),
            )
        }
        json(mapOf("rooms" to chunk))
    }
}

private const val SPACE_CHILD = "m.space.child"

/** A member, someone invited, or anyone for a public room may see it. */
private fun Room.isVisibleTo(userId: String) =
    membership(userId) in listOf("join", "invite") || stateEvent("m.room.join_rules")?.content?.get("join_rule") == "public"

/** Anyone may join a public room; a restricted one, a member of a room (space) its `allow` list names as `m.room_membership`. */
internal fun HomeServer.mayJoinUninvited(room: Room, userId: String): Boolean {
    val content = room.stateEvent("m.room.join_rules")?.content
    val allowed = (content?.get("allow") as? List<*>).orEmpty().mapNotNull { it as? Map<*, *> }.filter { it["type"] == "m.room_membership" }
    return when (content?.get("join_rule")) {
        "public" -> true
        "restricted" -> allowed.any { state.rooms[it["room_id"].toString()]?.membership(userId) == "join" }
        else -> false
    }
}

/** An invite by email through the identity server named in the body: the room's `m.room.third_party_invite`, under a new token. */
internal fun HomeServer.inviteByThreePid(room: Room, req: Request): Answer {
    val idServer = req.body.string("id_server") ?: missing("id_server")
    req.body.string("id_access_token") ?: missing("id_access_token")
    if (req.body.string("medium") != "email") throw MatrixError(400, "M_UNRECOGNIZED", "Only email invites are supported")
    val address = req.body.string("address") ?: missing("address")
    val content = mapOf("display_name" to address.substringBefore("@").take(3) + "…", "key_validity_url" to "http://$idServer/_matrix/identity/v2/pubkey/isvalid", "public_key" to randomString(43))
    state.send(room, req.userId, "m.room.third_party_invite", content, randomString(24))
    return json(emptyMap<String, Any?>())
}
