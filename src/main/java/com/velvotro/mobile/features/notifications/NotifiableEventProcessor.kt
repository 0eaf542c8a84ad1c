package com.velvotro.mobile.features.notifications

import com.velvotro.mobile.features.invite.AutoAcceptInvites
import javax.inject.Inject

/** Whether the drawer keeps an event or drops it. */
enum class ProcessedType { KEEP, REMOVE }

data class ProcessedEvent<out T : NotifiableEvent>(val type: ProcessedType, val event: T)

/**
 * Decides which events the drawer shows: not the messages of the room the user is looking at, nor invites when
 * invites are accepted (and hidden) automatically, nor outdated ones.
 */
class NotifiableEventProcessor @Inject constructor(
        private val outdatedDetector: OutdatedEventDetector,
        private val autoAcceptInvites: AutoAcceptInvites,
) {

    fun process(queuedEvents: List<NotifiableEvent>, currentRoomId: String?): List<ProcessedEvent<NotifiableEvent>> =
            queuedEvents.map { event ->
                val remove = when (event) {
                    is NotifiableMessageEvent -> event.roomId == currentRoomId
                    is InviteNotifiableEvent -> autoAcceptInvites.hideInvites
                } || outdatedDetector.isMessageOutdated(event)
                ProcessedEvent(if (remove) ProcessedType.REMOVE else ProcessedType.KEEP, event)
            }
}
