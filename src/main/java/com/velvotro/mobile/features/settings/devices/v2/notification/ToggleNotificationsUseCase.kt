/*
 * Turns a device's notifications on or off through the pusher and through the account data
 * setting, whichever the active session allows.
 */
package com.velvotro.mobile.features.settings.devices.v2.notification

import com.velvotro.mobile.core.di.ActiveSessionHolder
import javax.inject.Inject

class ToggleNotificationsUseCase @Inject constructor(
    private val activeSessionHolder: ActiveSessionHolder,
    private val checkIfCanToggleNotificationsViaPusherUseCase: CheckIfCanToggleNotificationsViaPusherUseCase,
    private val checkIfCanToggleNotificationsViaAccountDataUseCase: CheckIfCanToggleNotificationsViaAccountDataUseCase,
    private val setNotificationSettingsAccountDataUseCase: SetNotificationSettingsAccountDataUseCase,
) {

    /**
     * The two channels are not exclusive: both are updated when both checks pass.
     */
    suspend fun execute(deviceId: String, enabled: Boolean) {
        // Without an active session, nothing happens.
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        if (checkIfCanToggleNotificationsViaPusherUseCase.execute(session)) {
            // When no pusher has this device id, the pusher step is skipped silently.
            session.pushersService().getPushers()
                .firstOrNull { it.deviceId == deviceId }
                ?.let { session.pushersService().togglePusher(it, enabled) }
        }
        if (checkIfCanToggleNotificationsViaAccountDataUseCase.execute(session, deviceId)) {
            // enabled false writes is_silenced true, and enabled true writes false.
            setNotificationSettingsAccountDataUseCase.execute(session, deviceId, LocalNotificationSettingsContent(isSilenced = !enabled))
        }
    }
}
