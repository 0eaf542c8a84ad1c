/*
 * Actions the session overview screen sends to its view model: sign out the shown session, switch
 * its push notifications, toggle IP address visibility, and answer a re-authentication request.
 */
package com.velvotro.mobile.features.settings.devices.v2.overview

import com.velvotro.mobile.core.platform.VectorViewModelAction

sealed class SessionOverviewAction : VectorViewModelAction {
    object SignoutOtherSession : SessionOverviewAction()
    /**
     * Carries the switch's new checked value, not a request to flip it.
     */
    data class TogglePushNotifications(val enabled: Boolean) : SessionOverviewAction()
    object ToggleIpAddressVisibility : SessionOverviewAction()

    // Answers of the user-interactive authentication
    object SsoAuthDone : SessionOverviewAction()
    data class PasswordAuthDone(val password: String) : SessionOverviewAction()
    object ReAuthCancelled : SessionOverviewAction()
}
