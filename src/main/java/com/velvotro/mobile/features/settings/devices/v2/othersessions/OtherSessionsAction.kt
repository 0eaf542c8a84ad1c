/*
 * The actions the other sessions screen sends to its view model.
 */
package com.velvotro.mobile.features.settings.devices.v2.othersessions

import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.settings.devices.v2.filter.DeviceManagerFilterType

sealed class OtherSessionsAction : VectorViewModelAction {
    /**
     * Sent with the option chosen in the filter bottom sheet.
     */
    data class FilterDevices(val filterType: DeviceManagerFilterType) : OtherSessionsAction()
    /**
     * Sent on a long click, and on a click while select mode is on.
     */
    data class ToggleSelectionForDevice(val deviceId: String) : OtherSessionsAction()
    object DeselectAll : OtherSessionsAction()
    /**
     * Sent from the confirm dialog for the selected sessions.
     */
    object MultiSignout : OtherSessionsAction()
    object ToggleIpAddressVisibility : OtherSessionsAction()

    // Answers of the user-interactive authentication
    object SsoAuthDone : OtherSessionsAction()
    /**
     * Carries the password the user typed to re-authenticate.
     */
    data class PasswordAuthDone(val password: String) : OtherSessionsAction()
    object ReAuthCancelled : OtherSessionsAction()
}
