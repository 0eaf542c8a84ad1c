package com.velvotro.mobile.features.home

import com.velvotro.mobile.features.spaces.GetSpacesUseCase
import com.velvotro.mobile.features.spaces.notification.GetNotificationCountForSpacesUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The badge on the spaces button of the new home.
 */
sealed interface SpacesNotificationBadgeState {
    object None : SpacesNotificationBadgeState
    data class GreyBadge(val count: Int) : SpacesNotificationBadgeState
    data class RedBadge(val count: Int) : SpacesNotificationBadgeState
}

/**
 * Turns the unread counts of the spaces into their badge: red when something highlights the user, grey when only
 * unread messages wait, none otherwise.
 */
class GetSpacesNotificationBadgeStateUseCase @Inject constructor(
        private val getNotificationCountForSpacesUseCase: GetNotificationCountForSpacesUseCase,
        private val getSpacesUseCase: GetSpacesUseCase,
) {
    /** The badge as the unread counts of the spaces change. */
    fun execute(): Flow<SpacesNotificationBadgeState> =
            getNotificationCountForSpacesUseCase.execute().map { (notifications, highlights) -> execute(notifications, highlights) }.distinctUntilChanged()

    fun execute(notificationCount: Int, highlightCount: Int): SpacesNotificationBadgeState = when {
        highlightCount > 0 -> SpacesNotificationBadgeState.RedBadge(notificationCount)
        notificationCount > 0 -> SpacesNotificationBadgeState.GreyBadge(notificationCount)
        else -> SpacesNotificationBadgeState.None
    }
}
