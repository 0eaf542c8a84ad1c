/*
 * Turns notifications on or off for the device of the active session. With background sync, the
 * choice is written as account data for that device. Otherwise, if the session's pusher can be
 * toggled, the device's pusher is switched and that account data is deleted.
 */
package com.velvotro.mobile.features.settings.notifications.usecase

import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.pushers.UnifiedPushHelper
import com.velvotro.mobile.features.settings.devices.v2.notification.CheckIfCanToggleNotificationsViaPusherUseCase
import com.velvotro.mobile.features.settings.devices.v2.notification.DeleteNotificationSettingsAccountDataUseCase
import com.velvotro.mobile.features.settings.devices.v2.notification.LocalNotificationSettingsContent
import com.velvotro.mobile.features.settings.devices.v2.notification.SetNotificationSettingsAccountDataUseCase
import javax.inject.Inject

class ToggleNotificationsForCurrentSessionUseCase @Inject constructor(
    private val activeSessionHolder: ActiveSessionHolder,
    private val unifiedPushHelper: UnifiedPushHelper,
    private val checkIfCanToggleNotificationsViaPusherUseCase: CheckIfCanToggleNotificationsViaPusherUseCase,
    private val setNotificationSettingsAccountDataUseCase: SetNotificationSettingsAccountDataUseCase,
    private val deleteNotificationSettingsAccountDataUseCase: DeleteNotificationSettingsAccountDataUseCase,
) {

    /**
     * Background sync: the setting lives in the account data of this device. With a pusher that the homeserver lets
     * toggle: the pusher is turned on or off and the account data setting removed.
     */
    suspend fun execute(enabled: Boolean) {
        // Without an active session, or without a device id, nothing changes.
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        val deviceId = session.sessionParams.deviceId ?: return
        if (unifiedPushHelper.isBackgroundSync()) {
            // isSilenced is the inverse of enabled: enabling writes isSilenced = false.
            setNotificationSettingsAccountDataUseCase.execute(session, deviceId, LocalNotificationSettingsContent(isSilenced = !enabled))
        } else if (checkIfCanToggleNotificationsViaPusherUseCase.execute(session)) {
            // Picks the pusher registered for this device id. If there is none, the call ends
            // before the account data is touched.
            val pusher = session.pushersService().getPushers().firstOrNull { it.deviceId == deviceId } ?: return
            session.pushersService().togglePusher(pusher, enabled)
            // Runs only after the toggle returns, so a toggle that throws leaves the account data
            // in place.
            deleteNotificationSettingsAccountDataUseCase.execute(session)
        }
    }
}
