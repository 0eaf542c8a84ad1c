/* Stand-in for a Matrix homeserver (no homeserver is served by a registry we may use): what the room lists and the directories read and change (unread notification counts in sync, room tags, a room's push rules, the user directory, the public rooms, a room's summary before joining). */
package homeserver

private const val PUSH_RULES = "m.push_rules"
private const val TAGS = "m.tag"

internal fun HomeServer.directoryRoutes() {
    route("GET", "/_matrix/client/v1/room_summary/{roomIdOrAlias}") { req ->
        val id = req.param("roomIdOrAlias").let { state.aliases[it] ?: it }
        val room = state.rooms[id]?.takeIf { room ->
            room.published || room.stateEvent("m.room.join_rules")?.content?.get("join_rule") == "public" || room.membership(req.userId) in listOf("join", "invite")
        } ?: notFound("Room not found")
        json(publicRoom(room) + mapOf("join_rule" to room.stateEvent("m.room.join_rules")?.content?.get("join_rule"), "membership" to room.membership(req.userId),
            "room_type" to room.stateEvent("m.room.create")?.content?.get("type")))
    }
    route("POST", "$CLIENT/publicRooms") { req ->
        val term = req.body.obj("filter")?.string("generic_search_term").orEmpty()
        val rooms = state.rooms.values.filter { it.published }.map(::publicRoom)
            .filter { room -> term.isEmpty() || listOf("name", "topic", "canonical_alias").any { (room[it] as? String)?.contains(term, true) == true } }
        json(mapOf("chunk" to rooms.take((req.body["limit"] as? Long)?.toInt() ?: rooms.size), "total_room_count_estimate" to rooms.size))
    }
    route("POST", "$CLIENT/user_directory/search") { req ->
        val term = req.body.string("search_term") ?: missing("search_term")
        val limit = (req.body["limit"] as? Long)?.toInt() ?: 10
        val found = state.users.values.filter { !it.deactivated && (it.id.contains(term, true) || it.displayName?.contains(term, true) == true) }
        json(mapOf("limited" to (found.size > limit), "results" to found.take(limit).map { mapOf("user_id" to it.id, "display_name" to it.displayName, "avatar_url" to it.avatarUrl) }))
    }
    route("PUT", "$CLIENT/user/{userId}/rooms/{roomId}/tags/{tag}") { req ->
        val userId = req.ownUserParam()
        val roomId = req.param("roomId")
        state.setAccountData(userId, roomId, TAGS, mapOf("tags" to tags(userId, roomId) + (req.param("tag") to req.body)))
        json(emptyMap<String, Any?>())
    }
    route("DELETE", "$CLIENT/user/{userId}/rooms/{roomId}/tags/{tag}") { req ->
        val userId = req.ownUserParam()
        val roomId = req.param("roomId")
        state.setAccountData(userId, roomId, TAGS, mapOf("tags" to tags(userId, roomId) - req.param("tag")))
        json(emptyMap<String, Any?>())
    }
    route("PUT", "$CLIENT/pushrules/global/{kind}/{ruleId}") { req ->
        val ruleId = req.param("ruleId")
        if (req.body["actions"] !is List<*>) missing("actions")
        changePushRules(req) { rules -> listOf(mapOf("rule_id" to ruleId, "default" to false, "enabled" to true) + req.body) + rules.filter { it["rule_id"] != ruleId } }
    }
    route("DELETE", "$CLIENT/pushrules/global/{kind}/{ruleId}") { req ->
        changePushRules(req) { rules -> rules.filter { it["rule_id"] != req.param("ruleId") }.also { if (it.size == rules.size) notFound("Unknown push rule") } }
    }
}

/** What the directory and the room summary tell of [room]. */
internal fun publicRoom(room: Room): Map<String, Any?> {
    fun field(type: String, key: String) = room.stateEvent(type)?.content?.get(key) as? String
    return mapOf(
        "room_id" to room.id, "name" to field("m.room.name", "name"), "topic" to field("m.room.topic", "topic"),
        "canonical_alias" to field("m.room.canonical_alias", "alias"), "avatar_url" to field("m.room.avatar", "url"),
        "num_joined_members" to room.members("join").size, "world_readable" to false, "guest_can_join" to false,
    )
}

private fun HomeServer.tags(userId: String, roomId: String): Map<String, Any?> =
    state.accountData[userId]?.get(roomId to TAGS)?.content?.obj("tags").orEmpty()

/** Changes the user's rules of the path's kind, kept as the m.push_rules account data that sync sends. */
private fun HomeServer.changePushRules(req: Request, change: (List<Map<*, *>>) -> List<Map<*, *>>): Answer {
    val kind = req.param("kind").takeIf { it in listOf("override", "content", "room", "sender", "underride") } ?: notFound("Unknown push rule kind")
    val content = pushRules(req.userId)
    val global = content.obj("global").orEmpty()
    val rules = (global[kind] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
    state.setAccountData(req.userId, null, PUSH_RULES, content + ("global" to global + (kind to change(rules))))
    return json(emptyMap<String, Any?>())
}

/**
 * The unread counts of [room] for [userId]: the messages of others after the user's latest own event and read marker
 * (`m.fully_read`), and among them those that name the user (their localpart or display name) as highlights.
 */
internal fun State.unreadNotifications(room: Room, userId: String): Map<String, Any?> {
    val readMarker = (accountData[userId]?.get(room.id to "m.fully_read")?.content?.get("event_id") as? String)
        ?.let { id -> room.events.firstOrNull { it.id == id }?.pos } ?: 0
    val unread = room.events.takeLastWhile { it.sender != userId && it.pos > readMarker }
        .filter { it.type == "m.room.message" || it.type == "m.room.encrypted" }
    val names = listOfNotNull(userId.removePrefix("@").substringBefore(':'), users[userId]?.displayName)
    val highlights = unread.count { event -> names.any { (event.content["body"] as? String)?.contains(it, ignoreCase = true) == true } }
    return mapOf("notification_count" to unread.size, "highlight_count" to highlights)
}
