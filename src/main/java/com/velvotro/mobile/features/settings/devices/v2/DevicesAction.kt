/*
 * Actions the session manager sends to DevicesViewModel: sign out all other sessions, flip IP
 * address display, and the outcome of a re-authentication prompt.
 */
package com.velvotro.mobile.features.settings.devices.v2

import com.velvotro.mobile.core.platform.VectorViewModelAction

sealed class DevicesAction : VectorViewModelAction {
    object MultiSignoutOtherSessions : DevicesAction()
    object ToggleIpAddressVisibility : DevicesAction()

    // Answers of the user-interactive authentication
    object SsoAuthDone : DevicesAction()
    data class PasswordAuthDone(val password: String) : DevicesAction()
    object ReAuthCancelled : DevicesAction()
}
