/*
 * Actions that the devices view model handles: refresh, delete a device, and three answers that
 * resume or cancel a pending re-authentication.
 */
package com.velvotro.mobile.features.settings.devices

import com.velvotro.mobile.core.platform.VectorViewModelAction

sealed class DevicesAction : VectorViewModelAction {
    object Refresh : DevicesAction()
    data class Delete(val deviceId: String) : DevicesAction()

    // Answers of the user-interactive authentication
    object SsoAuthDone : DevicesAction()
    data class PasswordAuthDone(val password: String) : DevicesAction()
    object ReAuthCancelled : DevicesAction()
}
