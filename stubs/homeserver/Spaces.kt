/* Stand-in for a Matrix homeserver (no homeserver is served by a registry we may use): a space's hierarchy, i.e. the space and the rooms its `m.space.child` events name. */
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
