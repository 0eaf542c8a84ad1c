/* Stand-in for a Matrix homeserver (no homeserver is served by a registry we may use): the in-memory model that the areas share (accounts, devices, rooms and their events, account data, to-device queues, media), under one lock, with one stream position that every change advances. */
package homeserver

import java.security.SecureRandom
import java.util.concurrent.locks.ReentrantLock

internal const val MEMBER = "m.room.member"
internal const val POWER_LEVELS = "m.room.power_levels"

class User(val id: String, var password: String, var displayName: String?, var avatarUrl: String?, var deactivated: Boolean = false) {
    fun profile(): Map<String, Any?> = mapOf("displayname" to displayName, "avatar_url" to avatarUrl)
}

class Device(val userId: String, val id: String, var displayName: String?, var accessToken: String) {
    var lastSeenTs: Long = System.currentTimeMillis()
    var lastSeenIp: String? = null
    var lastSeenUserAgent: String? = null
}

class Event(
    val pos: Long,
    val id: String,
    val roomId: String,
    val sender: String,
    val type: String,
    val stateKey: String?,
    val content: Map<String, Any?>,
    val ts: Long,
    val unsigned: Map<String, Any?>,
    private val txnDevice: String?,
    private val txnId: String?,
) {
    val membership: String? get() = content["membership"] as? String

    /** The event as clients get it; `unsigned.transaction_id` only for the device that sent it. */
    fun toClient(device: Device? = null, withRoomId: Boolean = true): Map<String, Any?> {
        val ownTxn = device != null && device.userId == sender && device.id == txnDevice
        return mapOf(
            "event_id" to id,
            "room_id" to roomId.takeIf { withRoomId },
            "sender" to sender,
            "origin_server_ts" to ts,
            "type" to type,
            "content" to content,
            "state_key" to stateKey,
            "unsigned" to unsigned + ("age" to System.currentTimeMillis() - ts) + ("transaction_id" to txnId.takeIf { ownTxn }),
        )
    }

    fun stripped(): Map<String, Any?> = mapOf("type" to type, "state_key" to stateKey, "content" to content, "sender" to sender)
}

class Room(val id: String, val version: String) {
    val events = ArrayList<Event>()
    val currentState = LinkedHashMap<Pair<String, String>, Event>()
    var published = false
    val eventsData = RoomEventsData()

    fun stateEvent(type: String, stateKey: String = ""): Event? = currentState[type to stateKey]

    fun membership(userId: String): String? = stateEvent(MEMBER, userId)?.membership

    fun membershipAt(userId: String, pos: Long): String? =
        events.lastOrNull { it.pos <= pos && it.type == MEMBER && it.stateKey == userId }?.membership

    /** The room state after the events up to stream position [pos]. */
    fun stateAt(pos: Long): Map<Pair<String, String>, Event> {
        val state = LinkedHashMap<Pair<String, String>, Event>()
        for (event in events) {
            if (event.pos > pos) break
            event.stateKey?.let { state[event.type to it] = event }
        }
        return state
    }

    fun members(vararg memberships: String): List<Event> = currentState.values.filter { it.type == MEMBER && it.membership in memberships }

    fun powerLevel(userId: String): Long {
        val levels = stateEvent(POWER_LEVELS)?.content ?: return if (stateEvent("m.room.create")?.sender == userId) 100 else 0
        return levels.obj("users")?.get(userId).toLevel() ?: levels["users_default"].toLevel() ?: 0
    }

    /** The level a power_levels key such as `invite`, `kick` or `ban` asks for. */
    fun requiredLevel(key: String, default: Long): Long = stateEvent(POWER_LEVELS)?.content?.get(key).toLevel() ?: default

    fun levelToSend(type: String, isState: Boolean): Long {
        val levels = stateEvent(POWER_LEVELS)?.content
        levels?.obj("events")?.get(type).toLevel()?.let { return it }
        return if (isState) levels?.get("state_default").toLevel() ?: if (levels == null) 0 else 50 else levels?.get("events_default").toLevel() ?: 0
    }

    fun requireLevel(userId: String, needed: Long, action: String) {
        if (powerLevel(userId) < needed) forbidden("You don't have permission to $action")
    }
}

internal fun Any?.toLevel(): Long? = when (this) {
    is Number -> toLong()
    is String -> toLongOrNull()
    else -> null
}

class AccountData(val pos: Long, val content: Map<String, Any?>)

class ToDeviceMessage(val pos: Long, val event: Map<String, Any?>)

class Media(val contentType: String, val fileName: String?, val bytes: ByteArray)

class State(val serverName: String) {
    val lock = ReentrantLock()
    private val changed = lock.newCondition()

    /** The stream position: every change advances it, and sync tokens are positions. */
    var position = 0L
        private set

    val users = HashMap<String, User>()
    /** userId → deviceId → device. */
    val devices = HashMap<String, MutableMap<String, Device>>()
    val tokens = HashMap<String, Device>()
    /** Access tokens whose lifetime has ended: their device stays, and they answer soft_logout. */
    val expiredTokens = HashSet<String>()
    val rooms = LinkedHashMap<String, Room>()
    val aliases = HashMap<String, String>()
    /** userId → (roomId, or null for global account data, and type) → data. */
    val accountData = HashMap<String, MutableMap<Pair<String?, String>, AccountData>>()
    /** (userId, deviceId) → queued to-device events. */
    val toDevice = HashMap<Pair<String, String>, MutableList<ToDeviceMessage>>()
    val media = HashMap<String, Media>()
    val filters = HashMap<String, MutableList<Map<String, Any?>>>()
    /** (userId, deviceId, request path) → what the first request with that transaction answered. */
    val transactions = HashMap<List<String>, String>()
    /** userId → the user's pushers, as clients read them. */
    val pushers = HashMap<String, MutableList<Map<String, Any?>>>()
    /** User-interactive auth session → completed stages. */
    val uiaSessions = HashMap<String, MutableSet<String>>()

    fun advance(): Long {
        position++
        changed.signalAll()
        return position
    }

    /** Waits, releasing the lock, until a change or [nanos] pass. */
    fun awaitChange(nanos: Long) {
        changed.awaitNanos(nanos)
    }

    fun userId(localpart: String) = "@$localpart:$serverName"

    /** A device for the user with a fresh access token; an existing [deviceId] keeps its device but loses its old token. */
    fun newDevice(userId: String, deviceId: String?, displayName: String?): Device {
        val userDevices = devices.getOrPut(userId) { LinkedHashMap() }
        val token = "syt_" + randomString(40)
        val device = deviceId?.let { userDevices[it] }?.also {
            tokens.remove(it.accessToken)
            it.accessToken = token
            if (displayName != null) it.displayName = displayName
        } ?: Device(userId, deviceId ?: randomString(10, UPPER), displayName, token)
        userDevices[device.id] = device
        tokens[token] = device
        return device
    }

    fun removeDevice(device: Device) {
        tokens.remove(device.accessToken)
        devices[device.userId]?.remove(device.id)
        toDevice.remove(device.userId to device.id)
        advance()
    }

    fun newRoom(version: String): Room {
        val room = Room("!" + randomString(18, LETTERS) + ":" + serverName, version)
        rooms[room.id] = room
        return room
    }

    /** Appends an event to the room (and its state when [stateKey] is given), with `unsigned.prev_content` when it replaces state. */
    fun send(
        room: Room,
        sender: String,
        type: String,
        content: Map<String, Any?>,
        stateKey: String? = null,
        txnDevice: String? = null,
        txnId: String? = null,
    ): Event {
        val replaced = stateKey?.let { room.stateEvent(type, it) }
        val unsigned = if (replaced == null) {
            emptyMap()
        } else {
            mapOf("prev_content" to replaced.content, "prev_sender" to replaced.sender, "replaces_state" to replaced.id)
        }
        val event = Event(
            advance(), "$" + randomString(43, URL_SAFE), room.id, sender, type, stateKey, content,
            System.currentTimeMillis(), unsigned, txnDevice, txnId,
        )
        room.events += event
        if (stateKey != null) room.currentState[type to stateKey] = event
        return event
    }

    /** A member event's content with the user's profile, as servers fill it in for joins and invites. */
    fun memberContent(userId: String, membership: String, extra: Map<String, Any?> = emptyMap()): Map<String, Any?> {
        val user = users[userId]
        val profile = if (membership == "join" || membership == "invite") user?.profile().orEmpty() else emptyMap()
        return (mapOf("membership" to membership) + profile + extra).filterValues { it != null }
    }

    fun setAccountData(userId: String, roomId: String?, type: String, content: Map<String, Any?>) {
        accountData.getOrPut(userId) { HashMap() }[roomId to type] = AccountData(advance(), content)
    }
}

internal fun streamToken(pos: Long) = "s$pos"

internal fun parseStreamToken(token: String): Long =
    token.takeIf { it.startsWith("s") }?.substring(1)?.toLongOrNull()?.takeIf { it >= 0 }
        ?: throw MatrixError(400, "M_INVALID_PARAM", "Invalid stream token: $token")

internal const val LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
internal const val UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
private const val LETTERS_DIGITS = LETTERS + "0123456789"
private const val URL_SAFE = "$LETTERS_DIGITS-_"
private val random = SecureRandom()

internal fun randomString(length: Int, alphabet: String = LETTERS_DIGITS): String =
    String(CharArray(length) { alphabet[random.nextInt(alphabet.length)] })
