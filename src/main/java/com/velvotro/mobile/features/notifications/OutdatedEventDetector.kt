package com.velvotro.mobile.features.notifications

import com.velvotro.mobile.ActiveSessionDataSource
import org.gallarel.android.sdk.api.session.room.model.Membership
import javax.inject.Inject

/**
 * Tells whether an event's notification is outdated: an invite that the user has joined or rejected meanwhile.
 */
class OutdatedEventDetector @Inject constructor(
        private val activeSessionDataSource: ActiveSessionDataSource,
) {
    fun isMessageOutdated(event: NotifiableEvent): Boolean {
        val summary = activeSessionDataSource.stream.value?.roomService()?.getRoomSummary(event.roomId) ?: return false
        return event is InviteNotifiableEvent && summary.membership != Membership.INVITE
    }
}
