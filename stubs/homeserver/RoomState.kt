/* Stand-in for a Matrix homeserver (no homeserver is served by a registry we may use): a room's members, and kicking, banning and unbanning under the power levels. */
package homeserver

internal fun HomeServer.roomStateRoutes() {
    route("GET", "$CLIENT/rooms/{roomId}/members") { req ->
        json(mapOf("chunk" to joinedRoom(req.param("roomId"), req.userId).members("join", "invite", "leave", "ban", "knock").map { it.toClient() }))
    }
    route("POST", "$CLIENT/rooms/{roomId}/kick") { req -> changeMembership(req, "leave", "kick") }
    route("POST", "$CLIENT/rooms/{roomId}/ban") { req -> changeMembership(req, "ban", "ban") }
    route("POST", "$CLIENT/rooms/{roomId}/unban") { req -> changeMembership(req, "leave", "ban") }
}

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
