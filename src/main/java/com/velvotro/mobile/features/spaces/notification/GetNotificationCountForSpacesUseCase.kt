package com.velvotro.mobile.features.spaces.notification

import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.features.invite.AutoAcceptInvites
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.room.model.Membership
import javax.inject.Inject

/**
 * Counts the unread notifications of the rooms of the spaces (without invites when they are accepted automatically).
 */
class GetNotificationCountForSpacesUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val autoAcceptInvites: AutoAcceptInvites,
) {
    /** The notification and highlight counts of the joined rooms, each invite counting as a highlight. */
    fun execute(): Flow<Pair<Int, Int>> {
        val session = activeSessionHolder.getSafeActiveSession() ?: return emptyFlow()
        return session.roomService().getRoomSummariesLive().map { rooms ->
            val joined = rooms.filter { it.membership == Membership.JOIN }
            val invites = if (autoAcceptInvites.hideInvites) 0 else rooms.count { it.membership == Membership.INVITE }
            joined.sumOf { it.notificationCount } + invites to joined.sumOf { it.highlightCount } + invites
        }
    }
}
