package com.velvotro.mobile.features.home

import com.velvotro.mobile.features.spaces.GetSpacesUseCase
import com.velvotro.mobile.features.spaces.notification.GetNotificationCountForSpacesUseCase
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
    fun execute(notificationCount: Int, highlightCount: Int): SpacesNotificationBadgeState = when {
        highlightCount > 0 -> SpacesNotificationBadgeState.RedBadge(notificationCount)
        notificationCount > 0 -> SpacesNotificationBadgeState.GreyBadge(notificationCount)
        else -> SpacesNotificationBadgeState.None
    }
}
