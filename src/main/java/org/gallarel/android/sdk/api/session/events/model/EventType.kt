package org.gallarel.android.sdk.api.session.events.model

import org.gallarel.android.sdk.api.util.MatrixJsonParser

/** The event types that the SDK reads. */
object EventType {
    const val STATE_ROOM_CREATE = "m.room.create"
    const val STATE_ROOM_MEMBER = "m.room.member"
    const val STATE_ROOM_NAME = "m.room.name"
    const val STATE_ROOM_TOPIC = "m.room.topic"
    const val STATE_ROOM_AVATAR = "m.room.avatar"
    const val STATE_ROOM_CANONICAL_ALIAS = "m.room.canonical_alias"
    const val STATE_ROOM_JOIN_RULES = "m.room.join_rules"
    const val STATE_ROOM_POWER_LEVELS = "m.room.power_levels"
    const val STATE_ROOM_HISTORY_VISIBILITY = "m.room.history_visibility"
    const val STATE_ROOM_ENCRYPTION = "m.room.encryption"
    const val STATE_ROOM_GUEST_ACCESS = "m.room.guest_access"
    const val STATE_ROOM_TOMBSTONE = "m.room.tombstone"
    const val STATE_ROOM_WIDGET = "im.vector.modular.widgets"
    const val MESSAGE = "m.room.message"
    const val ENCRYPTED = "m.room.encrypted"
    const val REDACTION = "m.room.redaction"
    const val REACTION = "m.reaction"
    const val STICKER = "m.sticker"
    const val TYPING = "m.typing"
    const val RECEIPT = "m.receipt"
    const val FULLY_READ = "m.fully_read"
    const val CALL_INVITE = "m.call.invite"
    const val CALL_HANGUP = "m.call.hangup"
    const val CALL_REJECT = "m.call.reject"
    const val CALL_ANSWER = "m.call.answer"
    const val CALL_NEGOTIATE = "m.call.negotiate"
    const val CALL_REPLACES = "m.call.replaces"
    const val CALL_CANDIDATES = "m.call.candidates"
    const val KEY_VERIFICATION_DONE = "m.key.verification.done"
    const val KEY_VERIFICATION_CANCEL = "m.key.verification.cancel"
    const val ROOM_KEY = "m.room_key"
    const val FORWARDED_ROOM_KEY = "m.forwarded_room_key"
    const val ROOM_KEY_REQUEST = "m.room_key_request"
    const val POLL_START = "org.gallarel.msc3381.poll.start"
    const val POLL_RESPONSE = "org.gallarel.msc3381.poll.response"
    const val POLL_END = "org.gallarel.msc3381.poll.end"
    /** Each poll type under both its names, the prefixed one above and the stable one, which are read alike. */
    val POLL_START_TYPES = listOf(POLL_START, "m.poll.start")
    val POLL_RESPONSE_TYPES = listOf(POLL_RESPONSE, "m.poll.response")
    val POLL_END_TYPES = listOf(POLL_END, "m.poll.end")
    /** A live location share (state, keyed by the sharer) and its location updates. */
    const val STATE_ROOM_BEACON_INFO = "org.gallarel.msc3672.beacon_info"
    const val BEACON_LOCATION_DATA = "org.gallarel.msc3672.beacon"

    /** The relation types of `m.relates_to`. */
    const val REL_REPLACE = "m.replace"
    const val REL_ANNOTATION = "m.annotation"
    const val REL_REFERENCE = "m.reference"
}

/** The content as [T], read with the SDK's Moshi; null when it doesn't fit. */
inline fun <reified T> Map<String, Any>?.toModel(): T? = this?.let {
    runCatching { MatrixJsonParser.moshi.adapter(T::class.java).fromJsonValue(it) }.getOrNull()
}

/** [this] as event content: the JSON object that Moshi writes of it. */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> T.toContent(): Map<String, Any> = MatrixJsonParser.moshi.adapter(T::class.java).toJsonValue(this) as Map<String, Any>
