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
    const val STATE_ROOM_ENCRYPTION = "m.room.encryption"
    const val MESSAGE = "m.room.message"
    const val ENCRYPTED = "m.room.encrypted"
    const val ROOM_KEY = "m.room_key"
    const val FORWARDED_ROOM_KEY = "m.forwarded_room_key"
    const val ROOM_KEY_REQUEST = "m.room_key_request"
}

/** The content as [T], read with the SDK's Moshi; null when it doesn't fit. */
inline fun <reified T> Map<String, Any>?.toModel(): T? = this?.let {
    runCatching { MatrixJsonParser.moshi.adapter(T::class.java).fromJsonValue(it) }.getOrNull()
}

/** [this] as event content: the JSON object that Moshi writes of it. */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> T.toContent(): Map<String, Any> = MatrixJsonParser.moshi.adapter(T::class.java).toJsonValue(this) as Map<String, Any>
