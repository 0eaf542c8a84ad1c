/* Stand-in for a Matrix homeserver (no homeserver is served by a registry we may use): creating rooms, membership (join, leave, invite), sending message and state events under the power levels, and reading room state. */
package homeserver

private val PRESETS = listOf("private_chat", "public_chat", "trusted_private_chat")

internal fun HomeServer.roomRoutes() {
    route("POST", "$CLIENT/createRoom") { req -> createRoom(req) }
    route("POST", "$CLIENT/join/{roomIdOrAlias}") { req -> join(req, req.param("roomIdOrAlias")) }
    route("POST", "$CLIENT/rooms/{roomId}/join") { req -> join(req, req.param("roomId")) }
    route("POST", "$CLIENT/rooms/{roomId}/leave") { req -> leave(req) }
    route("POST", "$CLIENT/rooms/{roomId}/invite") { req -> invite(req) }
    route("PUT", "$CLIENT/rooms/{roomId}/send/{eventType}/{txnId}") { req -> sendEvent(req) }
    route("PUT", "$CLIENT/rooms/{roomId}/state/{eventType}") { req -> putState(req, "") }
    route("PUT", "$CLIENT/rooms/{roomId}/state/{eventType}/{stateKey}") { req -> putState(req, req.param("stateKey")) }
    route("GET", "$CLIENT/rooms/{roomId}/state") { req -> json(visibleState(req).values.map { it.toClient() }) }
    route("GET", "$CLIENT/rooms/{roomId}/state/{eventType}") { req -> getState(req, "") }
    route("GET", "$CLIENT/rooms/{roomId}/state/{eventType}/{stateKey}") { req -> getState(req, req.param("stateKey")) }
}

/** The room, if [userId] is joined to it; else 403 M_FORBIDDEN. */
internal fun HomeServer.joinedRoom(roomId: String, userId: String): Room =
    state.rooms[roomId]?.takeIf { it.membership(userId) == "join" } ?: forbidden("User $userId is not in room $roomId")

private fun HomeServer.createRoom(req: Request): Answer {
    val creator = req.userId
    val body = req.body
    val version = body.string("room_version") ?: DEFAULT_ROOM_VERSION
    if (version !in ROOM_VERSIONS) throw MatrixError(400, "M_UNSUPPORTED_ROOM_VERSION", "Unsupported room version $version")
    val preset = body.string("preset") ?: if (body["visibility"] == "public") "public_chat" else "private_chat"
    if (preset !in PRESETS) throw MatrixError(400, "M_INVALID_PARAM", "Unknown preset $preset")
    val alias = body.string("room_alias_name")?.let { name ->
        if (name.isEmpty() || name.any { it == ':' || it.isWhitespace() }) throw MatrixError(400, "M_INVALID_PARAM", "Invalid alias name")
        "#$name:$serverName".also { if (it in state.aliases) throw MatrixError(400, "M_ROOM_IN_USE", "Room alias already taken") }
    }
    // The body's invite_3pid list is never read here, while the spec's createRoom also sends
    // third-party invites from it.
    val invites = (body["invite"] as? List<*>).orEmpty().map { it as? String ?: throw MatrixError(400, "M_INVALID_PARAM", "invite must list user IDs") }
    invites.firstOrNull { it !in state.users }?.let { notFound("Unknown user $it") }
    val initialState = (body["initial_state"] as? List<*>).orEmpty().map {
        @Suppress("UNCHECKED_CAST")
        val event = it as? Map<String, Any?> ?: throw MatrixError(400, "M_BAD_JSON", "initial_state must list events")
        Triple(event.string("type") ?: missing("initial_state type"), event.string("state_key") ?: "", event.obj("content").orEmpty())
    }

    val room = state.newRoom(version)
    fun put(type: String, content: Map<String, Any?>, stateKey: String = "") = state.send(room, creator, type, content, stateKey)
    val creatorField = if (version.toInt() < 11) mapOf("creator" to creator) else emptyMap()
    put("m.room.create", body.obj("creation_content").orEmpty() + creatorField + ("room_version" to version))
    put(MEMBER, state.memberContent(creator, "join"), creator)
    put(POWER_LEVELS, powerLevels(creator, preset, invites) + body.obj("power_level_content_override").orEmpty())
    if (alias != null) {
        state.aliases[alias] = room.id
        put("m.room.canonical_alias", mapOf("alias" to alias))
    }
    put("m.room.join_rules", mapOf("join_rule" to if (preset == "public_chat") "public" else "invite"))
    put("m.room.history_visibility", mapOf("history_visibility" to "shared"))
    put("m.room.guest_access", mapOf("guest_access" to if (preset == "public_chat") "forbidden" else "can_join"))
    initialState.forEach { (type, stateKey, content) -> put(type, content, stateKey) }
    body.string("name")?.let { put("m.room.name", mapOf("name" to it)) }
    body.string("topic")?.let { put("m.room.topic", mapOf("topic" to it)) }
    val direct = (body["is_direct"] as? Boolean)?.let { mapOf("is_direct" to it) }.orEmpty()
    invites.forEach { put(MEMBER, state.memberContent(it, "invite", direct), it) }
    room.published = body["visibility"] == "public"
    return json(mapOf("room_id" to room.id))
}

private fun powerLevels(creator: String, preset: String, invites: List<String>): Map<String, Any?> {
    val users = mutableMapOf<String, Any?>(creator to 100)
    if (preset == "trusted_private_chat") invites.forEach { users[it] = 100 }
    return mapOf(
        "users" to users,
        "users_default" to 0,
        "events" to mapOf(
            "m.room.name" to 50,
            "m.room.power_levels" to 100,
            "m.room.history_visibility" to 100,
            "m.room.canonical_alias" to 50,
            "m.room.avatar" to 50,
            "m.room.tombstone" to 100,
            "m.room.server_acl" to 100,
            "m.room.encryption" to 100,
        ),
        "events_default" to 0,
        "state_default" to 50,
        "ban" to 50,
        "kick" to 50,
        "redact" to 50,
        "invite" to if (preset == "public_chat") 50 else 0,
        "notifications" to mapOf("room" to 50),
    )
}

private fun HomeServer.join(req: Request, roomIdOrAlias: String): Answer {
    val userId = req.userId
    val roomId = if (roomIdOrAlias.startsWith("#")) state.aliases[roomIdOrAlias] ?: notFound("Room alias $roomIdOrAlias not found") else roomIdOrAlias
    // Only rooms held in this process can be joined: the server_name and via query parameters are
    // ignored, and no other server is asked, as a federating homeserver would ask them.
    val room = state.rooms[roomId] ?: notFound("No known servers for room $roomIdOrAlias")
    when (room.membership(userId)) {
        "join" -> Unit
        "ban" -> forbidden("You are banned from the room")
        "invite" -> state.send(room, userId, MEMBER, state.memberContent(userId, "join", reason(req)), userId)
        else -> {
            if (!mayJoinUninvited(room, userId)) forbidden("You are not invited to this room")
            state.send(room, userId, MEMBER, state.memberContent(userId, "join", reason(req)), userId)
        }
    }
    return json(mapOf("room_id" to room.id))
}

private fun reason(req: Request): Map<String, Any?> = mapOf("reason" to req.body.string("reason"))

private fun HomeServer.leave(req: Request): Answer {
    val userId = req.userId
    val room = state.rooms[req.param("roomId")] ?: notFound("Unknown room")
    when (room.membership(userId)) {
        "join", "invite", "knock" -> state.send(room, userId, MEMBER, state.memberContent(userId, "leave", reason(req)), userId)
        "leave" -> Unit
        else -> forbidden("User $userId is not in room ${room.id}")
    }
    return json(emptyMap<String, Any?>())
}

private fun HomeServer.invite(req: Request): Answer {
    val inviter = req.userId
    val room = joinedRoom(req.param("roomId"), inviter)
    room.requireLevel(inviter, room.requiredLevel("invite", 0), "invite users")
    val invitee = req.body.string("user_id") ?: return inviteByThreePid(room, req)
    if (invitee !in state.users) notFound("Unknown user $invitee")
    when (room.membership(invitee)) {
        "join" -> forbidden("$invitee is already in the room")
        "ban" -> forbidden("$invitee is banned from the room")
    }
    state.send(room, inviter, MEMBER, state.memberContent(invitee, "invite", reason(req)), invitee)
    return json(emptyMap<String, Any?>())
}

private fun HomeServer.sendEvent(req: Request): Answer {
    val device = req.device
    val txn = listOf(device.userId, device.id, req.path)
    val eventId = state.transactions[txn] ?: run {
        val room = joinedRoom(req.param("roomId"), device.userId)
        val type = req.param("eventType")
        room.requireLevel(device.userId, room.levelToSend(type, isState = false), "send $type events")
        state.send(room, device.userId, type, req.body, txnDevice = device.id, txnId = req.param("txnId")).id
            .also { state.transactions[txn] = it }
    }
    return json(mapOf("event_id" to eventId))
}

private fun HomeServer.putState(req: Request, stateKey: String): Answer {
    val sender = req.userId
    val room = joinedRoom(req.param("roomId"), sender)
    val type = req.param("eventType")
    val content = req.body
    if (stateKey.startsWith("@") && stateKey != sender) forbidden("You cannot set state keyed by another user")
    if (type == MEMBER && content["membership"] != "join") forbidden("Use the membership endpoints to change membership")
    room.requireLevel(sender, room.levelToSend(type, isState = true), "send $type events")
    when (type) {
        POWER_LEVELS -> checkPowerLevels(room, sender, content)
        "m.room.canonical_alias" -> (listOf(content["alias"]) + (content["alt_aliases"] as? List<*>).orEmpty()).filterNotNull().forEach {
            if (state.aliases[it] != room.id) throw MatrixError(400, "M_BAD_ALIAS", "Alias $it does not point to this room")
        }
    }
    val current = room.stateEvent(type, stateKey)
    val eventId = if (current != null && current.sender == sender && current.content == content) current.id else state.send(room, sender, type, content, stateKey).id
    return json(mapOf("event_id" to eventId))
}

/** The power_levels auth rules: no level above the sender's own, and no change to a level at or above it. */
private fun checkPowerLevels(room: Room, sender: String, new: Map<String, Any?>) {
    val old = room.stateEvent(POWER_LEVELS)?.content.orEmpty()
    val mine = room.powerLevel(sender)
    val scalars = listOf("users_default", "events_default", "state_default", "ban", "redact", "kick", "invite")
    val maps = listOf("events", "notifications", "users")
    val values = scalars.map { new[it] } + maps.flatMap { new.obj(it).orEmpty().values }
    // Non-integer levels are refused here in every room version, while the spec's rules before
    // room version 10 also accept levels given as numeric strings.
    if (values.any { it != null && it !is Long }) throw MatrixError(400, "M_BAD_JSON", "Power levels must be integers")
    fun compare(before: Map<String, Any?>, after: Map<String, Any?>, keys: Collection<String>, users: Boolean) {
        for (key in keys) {
            val was = before[key].toLevel()
            val now = after[key].toLevel()
            if (was == now) continue
            if (was != null && (if (users) key != sender && was >= mine else was > mine)) forbidden("You cannot change a power level at or above your own")
            if (now != null && now > mine) forbidden("You cannot raise a power level above your own")
        }
    }
    compare(old, new, scalars, users = false)
    for (map in maps) {
        val before = old.obj(map).orEmpty()
        val after = new.obj(map).orEmpty()
        compare(before, after, before.keys + after.keys, users = map == "users")
    }
}

private fun HomeServer.visibleState(req: Request): Map<Pair<String, String>, Event> {
    val userId = req.userId
    val room = state.rooms[req.param("roomId")] ?: forbidden("User $userId is not in room ${req.param("roomId")}")
    val member = room.stateEvent(MEMBER, userId)
    return when (member?.membership) {
        "join" -> room.currentState
        "leave", "ban" -> room.stateAt(member.pos)
        else -> forbidden("User $userId is not in room ${room.id}")
    }
}

private fun HomeServer.getState(req: Request, stateKey: String): Answer {
    val event = visibleState(req)[req.param("eventType") to stateKey] ?: notFound("Event not found")
    return json(if (req.query["format"] == "event") event.toClient() else event.content)
}
