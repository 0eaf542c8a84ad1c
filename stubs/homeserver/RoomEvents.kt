/* Stand-in for a Matrix homeserver (no homeserver is served by a registry we may use): the events of a room — paging back with /messages, one event, redaction, relations, search, typing, read receipts and the read marker (given to the sync as ephemeral events and account data), and the room upgrade. */
package homeserver

private const val REDACTION = "m.room.redaction"
private const val TOMBSTONE = "m.room.tombstone"
private const val SEARCH_PAGE = 10

/** What this area keeps of a room besides its events: who types (until when), who read up to where, and the reports. */
class RoomEventsData {
    val typing = LinkedHashMap<String, Long>()
    var typingPos = 0L
    val receipts = LinkedHashMap<String, Receipt>()
    val reports = ArrayList<Map<String, Any?>>()
}

class Receipt(val eventId: String, val ts: Long, val pos: Long)

/** The content keys that a redaction keeps, by event type (the spec's redaction algorithm). */
private val KEPT_KEYS = mapOf(
    MEMBER to listOf("membership", "join_authorised_via_users_server"),
    "m.room.create" to null,
    "m.room.join_rules" to listOf("join_rule", "allow"),
    POWER_LEVELS to listOf("ban", "events", "events_default", "invite", "kick", "redact", "state_default", "users", "users_default"),
    "m.room.history_visibility" to listOf("history_visibility"),
)

internal fun HomeServer.roomEventRoutes() {
    route("GET", "$CLIENT/rooms/{roomId}/messages") { req -> messages(req) }
    route("GET", "$CLIENT/rooms/{roomId}/event/{eventId}") { req ->
        val room = joinedRoom(req.param("roomId"), req.userId)
        json(room.event(req.param("eventId")).toClient(req.device))
    }
    route("PUT", "$CLIENT/rooms/{roomId}/redact/{eventId}/{txnId}") { req -> redact(req) }
    route("GET", "$CLIENT/rooms/{roomId}/relations/{eventId}") { req -> relations(req, null, null) }
    route("GET", "$CLIENT/rooms/{roomId}/relations/{eventId}/{relType}") { req -> relations(req, req.param("relType"), null) }
    route("GET", "$CLIENT/rooms/{roomId}/relations/{eventId}/{relType}/{eventType}") { req ->
        relations(req, req.param("relType"), req.param("eventType"))
    }
    route("PUT", "$CLIENT/rooms/{roomId}/typing/{userId}") { req -> typing(req) }
    route("POST", "$CLIENT/rooms/{roomId}/receipt/{receiptType}/{eventId}") { req ->
        val room = joinedRoom(req.param("roomId"), req.userId)
        val eventId = room.event(req.param("eventId")).id
        // The stub accepts m.read.private and m.fully_read and then drops them; in the spec, a
        // private receipt still reaches the user's own sync, and an m.fully_read receipt moves the
        // read marker as /read_markers does.
        when (req.param("receiptType")) {
            "m.read" -> state.receipt(room, req.userId, eventId)
            "m.read.private", "m.fully_read" -> Unit
            else -> throw MatrixError(400, "M_INVALID_PARAM", "Unknown receipt type ${req.param("receiptType")}")
        }
        json(emptyMap<String, Any?>())
    }
    route("POST", "$CLIENT/rooms/{roomId}/read_markers") { req ->
        val room = joinedRoom(req.param("roomId"), req.userId)
        req.body.string("m.fully_read")?.let { state.setAccountData(req.userId, room.id, "m.fully_read", mapOf("event_id" to room.event(it).id)) }
        // An m.read.private key in the body is ignored here, unlike the spec, which stores it as a
        // private receipt.
        req.body.string("m.read")?.let { state.receipt(room, req.userId, room.event(it).id) }
        json(emptyMap<String, Any?>())
    }
    route("POST", "$CLIENT/rooms/{roomId}/report/{eventId}") { req ->
        val room = joinedRoom(req.param("roomId"), req.userId)
        val event = room.event(req.param("eventId"))
        room.eventsData.reports += mapOf("event_id" to event.id, "user_id" to req.userId, "reason" to req.body.string("reason"), "score" to req.body["score"])
        json(emptyMap<String, Any?>())
    }
    route("POST", "$CLIENT/search") { req -> search(req) }
    route("POST", "$CLIENT/rooms/{roomId}/upgrade") { req -> upgrade(req) }
}

private fun Room.event(eventId: String): Event = events.firstOrNull { it.id == eventId } ?: notFound("Event not found")

private fun State.receipt(room: Room, userId: String, eventId: String) {
    room.eventsData.receipts[userId] = Receipt(eventId, System.currentTimeMillis(), advance())
}

/** The `m.typing` and `m.receipt` events of [room] that changed after [since] (all of them on an initial sync). */
internal fun ephemeralEvents(room: Room, since: Long?): List<Map<String, Any?>> {
    val data = room.eventsData
    val now = System.currentTimeMillis()
    val events = ArrayList<Map<String, Any?>>()
    if (since == null || data.typingPos > since) {
        events += mapOf("type" to "m.typing", "content" to mapOf("user_ids" to data.typing.filterValues { it > now }.keys.toList()))
    }
    val receipts = data.receipts.entries.filter { since == null || it.value.pos > since }
    if (receipts.isNotEmpty()) {
        val content = receipts.groupBy { it.value.eventId }.mapValues { (_, byUser) -> mapOf("m.read" to byUser.associate { it.key to mapOf("ts" to it.value.ts) }) }
        events += mapOf("type" to "m.receipt", "content" to content)
    }
    return events
}

/** A page of the room's events from the `from` token, backwards (newest first) or forwards; `end` when more are left. */
private fun HomeServer.messages(req: Request): Answer {
    val room = joinedRoom(req.param("roomId"), req.userId)
    // Without from, the stub starts at the current stream position in both directions, so dir=f
    // then gives no events; the spec starts forward paging at the room's first visible event. The
    // to and filter parameters are ignored.
    val from = req.query["from"]?.let(::parseStreamToken) ?: state.position
    val limit = (req.query["limit"]?.toIntOrNull() ?: 10).coerceIn(1, 100)
    val backwards = when (req.query["dir"]) {
        "b" -> true
        "f" -> false
        else -> throw MatrixError(400, "M_INVALID_PARAM", "dir must be b or f")
    }
    val candidates = state.shownTo(req.userId, if (backwards) room.events.filter { it.pos <= from }.asReversed() else room.events.filter { it.pos > from })
    val chunk = candidates.take(limit)
    val end = chunk.lastOrNull()?.takeIf { candidates.size > chunk.size }?.let { streamToken(if (backwards) it.pos - 1 else it.pos) }
    return json(mapOf("start" to streamToken(from), "end" to end, "chunk" to chunk.map { it.toClient(req.device) }).filterValues { it != null })
}

private fun HomeServer.redact(req: Request): Answer {
    val device = req.device
    val txn = listOf(device.userId, device.id, req.path)
    val eventId = state.transactions[txn] ?: run {
        val room = joinedRoom(req.param("roomId"), device.userId)
        val target = room.event(req.param("eventId"))
        room.requireLevel(device.userId, room.levelToSend(REDACTION, isState = false), "redact events")
        if (target.sender != device.userId) room.requireLevel(device.userId, room.requiredLevel("redact", 50), "redact events of others")
        val content = mapOf("redacts" to target.id, "reason" to req.body.string("reason")).filterValues { it != null }
        val redaction = state.send(room, device.userId, REDACTION, content, txnDevice = device.id, txnId = req.param("txnId"))
        // The kept keys here don't vary by room version, but the spec's redaction rules do; for
        // example, m.room.create keeps only creator before version 11.
        val kept = KEPT_KEYS[target.type].let { keys -> if (target.type in KEPT_KEYS && keys == null) target.content else target.content.filterKeys { it in keys.orEmpty() } }
        val redacted = Event(
            target.pos, target.id, target.roomId, target.sender, target.type, target.stateKey, kept, target.ts,
            target.unsigned + ("redacted_because" to redaction.toClient()), null, null,
        )
        room.events[room.events.indexOf(target)] = redacted
        target.stateKey?.let { stateKey -> if (room.stateEvent(target.type, stateKey) === target) room.currentState[target.type to stateKey] = redacted }
        redaction.id.also { state.transactions[txn] = it }
    }
    return json(mapOf("event_id" to eventId))
}

/** The events that relate to an event (by `m.relates_to`), newest first, of [relType] and [eventType] if given. */
private fun HomeServer.relations(req: Request, relType: String?, eventType: String?): Answer {
    val room = joinedRoom(req.param("roomId"), req.userId)
    val parent = room.event(req.param("eventId"))
    // Every matching event is returned at once; the spec's from, to, limit, dir and recurse
    // parameters are not read.
    val chunk = room.events.asReversed().filter { event ->
        val relation = event.content.obj("m.relates_to")
        relation?.get("event_id") == parent.id && (relType == null || relation["rel_type"] == relType) && (eventType == null || event.type == eventType)
    }
    return json(mapOf("chunk" to chunk.map { it.toClient(req.device) }))
}

private fun HomeServer.typing(req: Request) = run {
    val userId = req.ownUserParam()
    val room = joinedRoom(req.param("roomId"), userId)
    val typing = req.body["typing"] as? Boolean ?: missing("typing")
    val timeout = (req.body["timeout"] as? Long ?: 30_000L).coerceAtMost(120_000L)
    if (typing) room.eventsData.typing[userId] = System.currentTimeMillis() + timeout else room.eventsData.typing.remove(userId)
    room.eventsData.typingPos = state.advance()
    json(emptyMap<String, Any?>())
}

/** The room messages of the user's rooms whose body has the search term, newest first, with the events around them. */
private fun HomeServer.search(req: Request): Answer {
    val criteria = req.body.obj("search_categories")?.obj("room_events") ?: missing("search_categories.room_events")
    val term = criteria.string("search_term")?.takeIf { it.isNotBlank() } ?: missing("search_term")
    val roomIds = (criteria.obj("filter")?.get("rooms") as? List<*>)?.filterIsInstance<String>()
    val context = criteria.obj("event_context")
    val before = (context?.get("before_limit") as? Long ?: 5L).toInt()
    val after = (context?.get("after_limit") as? Long ?: 5L).toInt()
    val rooms = state.rooms.values.filter { it.membership(req.userId) == "join" && (roomIds == null || it.id in roomIds) }
    // Only the body key is searched, and results are always newest first with rank 1.0; the spec's
    // order_by, keys, groupings and include_state are ignored.
    val matches = rooms.flatMap { room ->
        room.events.filter { it.type == "m.room.message" && (it.content["body"] as? String)?.contains(term, ignoreCase = true) == true }.map { room to it }
    }.sortedByDescending { it.second.pos }
    val offset = req.query["next_batch"]?.toIntOrNull() ?: 0
    val page = matches.drop(offset).take(SEARCH_PAGE)
    val results = page.map { (room, event) ->
        val index = room.events.indexOf(event)
        val around = if (context == null) emptyMap() else mapOf(
            "events_before" to room.events.subList((index - before).coerceAtLeast(0), index).asReversed().map { it.toClient(req.device) },
            "events_after" to room.events.subList(index + 1, (index + 1 + after).coerceAtMost(room.events.size)).map { it.toClient(req.device) },
            "profile_info" to room.members("join").associate { it.stateKey to mapOf("displayname" to it.content["displayname"], "avatar_url" to it.content["avatar_url"]) },
        )
        mapOf("rank" to 1.0, "result" to event.toClient(req.device), "context" to around)
    }
    val nextBatch = (offset + page.size).takeIf { it < matches.size }?.toString()
    val roomEvents = mapOf("count" to matches.size, "highlights" to listOf(term), "results" to results, "next_batch" to nextBatch)
    return json(mapOf("search_categories" to mapOf("room_events" to roomEvents.filterValues { it != null })))
}

/**
 * Replaces the room with a new one of the version asked: the new room takes the old one's main state and points back
 * to it, the old one gets a tombstone that names the new one, and only moderators may still talk or invite there.
 */
private fun HomeServer.upgrade(req: Request): Answer {
    val userId = req.userId
    val old = joinedRoom(req.param("roomId"), userId)
    val version = req.body.string("new_version") ?: missing("new_version")
    if (version !in ROOM_VERSIONS) throw MatrixError(400, "M_UNSUPPORTED_ROOM_VERSION", "Unsupported room version $version")
    old.requireLevel(userId, old.levelToSend(TOMBSTONE, isState = true), "upgrade this room")
    val room = state.newRoom(version)
    val creator = if (version.toInt() < 11) mapOf("creator" to userId) else emptyMap()
    val predecessor = mapOf("room_id" to old.id, "event_id" to old.events.last().id)
    state.send(room, userId, "m.room.create", creator + ("room_version" to version) + ("predecessor" to predecessor), "")
    state.send(room, userId, MEMBER, state.memberContent(userId, "join"), userId)
    val copied = listOf(POWER_LEVELS, "m.room.join_rules", "m.room.history_visibility", "m.room.guest_access", "m.room.name", "m.room.topic", "m.room.avatar", "m.room.encryption")
    // Local aliases stay on the old room here, whereas the spec's upgrade moves them to the new
    // room.
    copied.forEach { type -> old.stateEvent(type)?.let { state.send(room, userId, type, it.content, "") } }
    state.send(old, userId, TOMBSTONE, mapOf("body" to "This room has been replaced", "replacement_room" to room.id), "")
    old.stateEvent(POWER_LEVELS)?.content?.let { levels ->
        val restricted = maxOf(50L, (levels["users_default"].toLevel() ?: 0L) + 1)
        val raised = listOf("events_default", "invite").associateWith { maxOf(levels[it].toLevel() ?: 0L, restricted) }
        state.send(old, userId, POWER_LEVELS, levels + raised, "")
    }
    return json(mapOf("replacement_room" to room.id))
}
