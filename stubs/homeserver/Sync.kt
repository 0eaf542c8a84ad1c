/* Stand-in for a Matrix homeserver (no homeserver is served by a registry we may use): /sync with stream-position tokens and long-polling, and the filters a client stores. */
package homeserver

internal const val TIMELINE_LIMIT = 20
private const val MAX_TIMEOUT_MS = 30_000L
private val STRIPPED_STATE = listOf(
    "m.room.create", "m.room.join_rules", "m.room.name", "m.room.avatar", "m.room.topic", "m.room.canonical_alias", "m.room.encryption",
)

internal fun HomeServer.syncRoutes() {
    route("GET", "$CLIENT/sync") { req -> sync(req) }
    route("POST", "$CLIENT/user/{userId}/filter") { req ->
        val filters = state.filters.getOrPut(req.ownUserParam()) { mutableListOf() }
        filters += req.body
        json(mapOf("filter_id" to (filters.size - 1).toString()))
    }
    route("GET", "$CLIENT/user/{userId}/filter/{filterId}") { req ->
        val filter = state.filters[req.ownUserParam()]?.getOrNull(req.param("filterId").toIntOrNull() ?: -1)
        json(filter ?: notFound("No such filter"))
    }
}

private class SyncResult(val body: Map<String, Any?>, val isEmpty: Boolean)

private fun HomeServer.sync(req: Request): Answer {
    val device = req.device
    val since = req.query["since"]?.let(::parseStreamToken)
    val fullState = req.query["full_state"] == "true"
    val timeoutMs = (req.query["timeout"]?.toLongOrNull() ?: 0L).coerceIn(0L, MAX_TIMEOUT_MS)
    val deadline = System.nanoTime() + timeoutMs * 1_000_000
    var result = state.sync(device, since, fullState)
    while (since != null && !fullState && result.isEmpty) {
        val left = deadline - System.nanoTime()
        if (left <= 0) break
        state.awaitChange(left)
        // A token revoked or expired while waiting answers as it would on a new request.
        state.deviceOf(req.accessToken)
        result = state.sync(device, since, fullState)
    }
    return json(result.body)
}

private fun State.sync(device: Device, since: Long?, fullState: Boolean): SyncResult {
    val userId = device.userId
    val data = accountData[userId].orEmpty().filterValues { since == null || it.pos > since }
    fun dataOf(roomId: String?) = data.filterKeys { it.first == roomId }.map { (key, value) -> mapOf("type" to key.second, "content" to value.content) }
    val join = LinkedHashMap<String, Any?>()
    val invite = LinkedHashMap<String, Any?>()
    val leave = LinkedHashMap<String, Any?>()
    for (room in rooms.values) {
        val member = room.stateEvent(MEMBER, userId) ?: continue
        val changedSince = since == null || member.pos > since
        when (member.membership) {
            "join" -> joinedUpdate(room, device, since, fullState, dataOf(room.id))?.let { join[room.id] = it }
            "invite" -> if (changedSince) invite[room.id] = mapOf("invite_state" to mapOf("events" to inviteState(room, member)))
            "leave", "ban" -> if (since != null && changedSince) leave[room.id] = leftUpdate(room, member, device, since, dataOf(room.id))
        }
    }
    val global = dataOf(null)
    val queue = toDevice[userId to device.id]
    if (since != null) queue?.removeAll { it.pos <= since }
    val toDeviceEvents = queue.orEmpty().map { it.event }
    val changedKeys = deviceListsChanged(userId, since)
    val body = mapOf(
        "next_batch" to streamToken(position),
        "rooms" to mapOf("join" to join, "invite" to invite, "leave" to leave, "knock" to emptyMap<String, Any?>()),
        "account_data" to mapOf("events" to global),
        "to_device" to mapOf("events" to toDeviceEvents),
        "presence" to mapOf("events" to emptyList<Any>()),
        "device_lists" to mapOf("changed" to changedKeys, "left" to emptyList<String>()),
        "device_one_time_keys_count" to oneTimeKeyCounts(device),
    )
    return SyncResult(body, join.isEmpty() && invite.isEmpty() && leave.isEmpty() && global.isEmpty() && toDeviceEvents.isEmpty() && changedKeys.isEmpty())
}

/**
 * The state, timeline and account data of a room up to stream position [upTo]. A room the user was not joined to at
 * [since] (or any room on an initial or full-state sync) gets its full state at the start of the timeline; otherwise
 * `state` has only the changes in the gap of a limited timeline. Null when nothing changed.
 */
private fun State.roomUpdate(room: Room, device: Device, since: Long?, upTo: Long, fullState: Boolean, data: List<Any>, keep: Boolean = false): MutableMap<String, Any?>? {
    val newRoom = since == null || room.membershipAt(device.userId, since) != "join"
    val from = if (newRoom) 0 else since!!
    val events = shownTo(device.userId, room.events.filter { it.pos in (from + 1)..upTo })
    val timeline = events.takeLast(TIMELINE_LIMIT)
    if (!keep && !newRoom && !fullState && timeline.isEmpty() && data.isEmpty()) return null
    val start = timeline.firstOrNull()?.let { it.pos - 1 } ?: upTo
    val stateEvents = room.stateAt(start).values.filter { newRoom || fullState || it.pos > from }
    return linkedMapOf(
        "state" to mapOf("events" to stateEvents.map { it.toClient(device, withRoomId = false) }),
        "timeline" to mapOf(
            "events" to timeline.map { it.toClient(device, withRoomId = false) },
            "limited" to (events.size > timeline.size),
            "prev_batch" to streamToken(start),
        ),
        "account_data" to mapOf("events" to data),
    )
}

/** The room events that [userId] gets: a homeserver leaves out those of the users that the user ignores (`m.ignored_user_list`), but their state. */
internal fun State.shownTo(userId: String, events: List<Event>): List<Event> {
    val ignored = accountData[userId]?.get(null to "m.ignored_user_list")?.content?.obj("ignored_users").orEmpty()
    return events.filter { it.stateKey != null || it.sender !in ignored }
}

private fun State.joinedUpdate(room: Room, device: Device, since: Long?, fullState: Boolean, data: List<Any>): Map<String, Any?>? {
    val ephemeral = ephemeralEvents(room, since)
    val update = roomUpdate(room, device, since, position, fullState, data, keep = ephemeral.isNotEmpty()) ?: return null
    val joined = room.members("join")
    val invited = room.members("invite")
    val heroes = (joined + invited).filter { it.stateKey != device.userId }
        .ifEmpty { room.members("leave", "ban").filter { it.stateKey != device.userId } }
    update["summary"] = mapOf(
        "m.heroes" to heroes.sortedBy { it.pos }.take(5).map { it.stateKey },
        "m.joined_member_count" to joined.size,
        "m.invited_member_count" to invited.size,
    )
    update["ephemeral"] = mapOf("events" to ephemeral)
    update["unread_notifications"] = unreadNotifications(room, device.userId)
    return update
}

/** A room left (or banned from) after [since]: up to the leave when the user had joined, else only the leave event. */
private fun State.leftUpdate(room: Room, leave: Event, device: Device, since: Long, data: List<Any>): Map<String, Any?> =
    if (room.membershipAt(device.userId, leave.pos - 1) == "join") {
        roomUpdate(room, device, since, leave.pos, fullState = false, data)!!
    } else {
        mapOf(
            "state" to mapOf("events" to emptyList<Any>()),
            "timeline" to mapOf("events" to listOf(leave.toClient(device, withRoomId = false)), "limited" to false, "prev_batch" to streamToken(leave.pos - 1)),
            "account_data" to mapOf("events" to data),
        )
    }

private fun inviteState(room: Room, invite: Event): List<Map<String, Any?>> {
    val inviter = room.stateEvent(MEMBER, invite.sender).takeIf { invite.sender != invite.stateKey }
    return (STRIPPED_STATE.mapNotNull { room.stateEvent(it) } + listOfNotNull(inviter, invite)).map { it.stripped() }
}
