/*
 * Runs with the current session and lets the push mode decide between writing and deleting. It
 * reads the stored setting first so that it writes only on a change, and it hands removal to
 * DeleteNotificationSettingsAccountDataUseCase.
 */
package com.velvotro.mobile.features.settings.devices.v2.notification

import com.velvotro.mobile.core.pushers.UnifiedPushHelper
import com.velvotro.mobile.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Publishes whether this device's notifications are silenced when it syncs in the background (no pusher can
 * carry the setting then); otherwise removes what was published.
 */
class UpdateNotificationSettingsAccountDataUseCase @Inject constructor(
    private val vectorPreferences: VectorPreferences,
    private val unifiedPushHelper: UnifiedPushHelper,
    private val getNotificationSettingsAccountDataUseCase: GetNotificationSettingsAccountDataUseCase,
    private val setNotificationSettingsAccountDataUseCase: SetNotificationSettingsAccountDataUseCase,
    private val deleteNotificationSettingsAccountDataUseCase: DeleteNotificationSettingsAccountDataUseCase,
) {

    suspend fun execute(session: Session) {
        if (unifiedPushHelper.isBackgroundSync()) {
            // Without a device id there is no account data type to write, so nothing happens.
            val deviceId = session.sessionParams.deviceId ?: return
            val isSilenced = !vectorPreferences.areNotificationEnabledForDevice()
            // Writes only when the stored value differs. For example, nothing stored (null) with
            // notifications enabled gives false, which differs, so false is written; a second run
            // then finds false and writes nothing.
            if (getNotificationSettingsAccountDataUseCase.execute(session, deviceId)?.isSilenced != isSilenced) {
                setNotificationSettingsAccountDataUseCase.execute(session, deviceId, LocalNotificationSettingsContent(isSilenced))
            }
        } else {
            // Outside background sync, the published setting is removed.
            deleteNotificationSettingsAccountDataUseCase.execute(session)
        }
    }
}
