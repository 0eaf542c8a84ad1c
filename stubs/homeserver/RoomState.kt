/* Stand-in for a Matrix homeserver (no homeserver is served by a registry we may use): a room's members, and kicking, banning and unbanning under the power levels; its aliases and whether the directory lists it. */
package homeserver

internal fun HomeServer.roomStateRoutes() {
    // Query parameters such as membership, not_membership and at are ignored here, so every member
    // event comes back, while the Matrix spec's endpoint filters by them.
    route("GET", "$CLIENT/rooms/{roomId}/members") { req ->
        json(mapOf("chunk" to joinedRoom(req.param("roomId"), req.userId).members("join", "invite", "leave", "ban", "knock").map { it.toClient() }))
    }
    route("POST", "$CLIENT/rooms/{roomId}/kick") { req -> changeMembership(req, "leave", "kick") }
    route("POST", "$CLIENT/rooms/{roomId}/ban") { req -> changeMembership(req, "ban", "ban") }
    route("POST", "$CLIENT/rooms/{roomId}/unban") { req -> changeMembership(req, "leave", "ban") }
    route("GET", "$CLIENT/rooms/{roomId}/aliases") { req ->
        val room = joinedRoom(req.param("roomId"), req.userId)
        json(mapOf("aliases" to state.aliases.filterValues { it == room.id }.keys.sorted()))
    }
    route("GET", "$CLIENT/directory/room/{alias}") { req ->
        json(mapOf("room_id" to (state.aliases[req.param("alias")] ?: notFound("Room alias ${req.param("alias")} not found")), "servers" to listOf(serverName)))
    }
    route("PUT", "$CLIENT/directory/room/{alias}") { req ->
        val alias = req.param("alias")
        val room = joinedRoom(req.body.string("room_id") ?: missing("room_id"), req.userId)
        if (!alias.startsWith("#") || !alias.endsWith(":$serverName")) throw MatrixError(400, "M_INVALID_PARAM", "Alias must be #localpart:$serverName")
        if (alias in state.aliases) throw MatrixError(409, "M_UNKNOWN", "Room alias $alias already exists")
        state.aliases[alias] = room.id
        json(emptyMap<String, Any?>())
    }
    route("DELETE", "$CLIENT/directory/room/{alias}") { req ->
        val alias = req.param("alias")
        // No creator is recorded for an alias, so only a joined member at the canonical alias
        // level can delete it here, while the spec also lets the alias's creator delete it.
        val room = joinedRoom(state.aliases[alias] ?: notFound("Room alias $alias not found"), req.userId)
        room.requireLevel(req.userId, room.levelToSend(CANONICAL_ALIAS, isState = true), "delete the room's aliases")
        state.aliases.remove(alias)
        json(emptyMap<String, Any?>())
    }
    route("GET", "$CLIENT/directory/list/room/{roomId}") { req ->
        json(mapOf("visibility" to if ((state.rooms[req.param("roomId")] ?: notFound("Room not found")).published) "public" else "private"))
    }
    route("PUT", "$CLIENT/directory/list/room/{roomId}") { req ->
        val room = joinedRoom(req.param("roomId"), req.userId)
        room.requireLevel(req.userId, room.levelToSend(CANONICAL_ALIAS, isState = true), "publish the room")
        room.published = req.body.string("visibility") == "public"
        json(emptyMap<String, Any?>())
    }
}

private const val CANONICAL_ALIAS = "m.room.canonical_alias"

/** Sets the membership of the body's `user_id` to [membership], if the sender's level reaches the [levelKey] one and the target's is below. */
private fun HomeServer.changeMembership(req: Request, membership: String, levelKey: String): Answer {
    val sender = req.userId
    val room = joinedRoom(req.param("roomId"), sender)
    val target = req.body.string("user_id") ?: missing("user_id")
    room.requireLevel(sender, room.requiredLevel(levelKey, 50), "$levelKey users")
    val current = room.membership(target)
    if (levelKey == "kick" && current !in listOf("join", "invite", "knock")) forbidden("$target is not in the room")
    if (req.path.endsWith("/unban") && current != "ban") forbidden("$target is not banned")
    if (room.powerLevel(target) >= room.powerLevel(sender)) forbidden("You cannot $levelKey a user whose power level is not below yours")
    state.send(room, sender, MEMBER, mapOf("membership" to membership) + mapOf("reason" to req.body.string("reason")).filterValues { it != null }, target)
    return json(emptyMap<String, Any?>())
}
