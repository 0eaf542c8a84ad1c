/* Stand-in for a Matrix homeserver (no homeserver is served by a registry we may use): what the room lists and the directories read (unread notification counts in sync). */
package homeserver

internal fun HomeServer.directoryRoutes() {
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
