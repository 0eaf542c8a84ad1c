package com.velvotro.mobile.features.notifications

import java.io.Serializable

/**
 * An event the user may be notified of. Serializable: the drawer's events are kept across restarts.
 */
sealed interface NotifiableEvent : Serializable {
    val eventId: String
    val roomId: String
    val timestamp: Long
    val noisy: Boolean
}

/** A message in a room: shown in the room's notification, under its sender's name. */
data class NotifiableMessageEvent(
        override val eventId: String,
        override val roomId: String,
        override val timestamp: Long,
        override val noisy: Boolean,
        val senderName: String?,
        val body: String?,
        val roomName: String?,
        val roomIsDirect: Boolean = false,
        val roomAvatarPath: String? = null,
        val senderId: String? = null,
) : NotifiableEvent

/** An invite to a room. */
data class InviteNotifiableEvent(
        override val eventId: String,
        override val roomId: String,
        override val timestamp: Long,
        override val noisy: Boolean,
        val roomName: String?,
        val description: String,
) : NotifiableEvent

