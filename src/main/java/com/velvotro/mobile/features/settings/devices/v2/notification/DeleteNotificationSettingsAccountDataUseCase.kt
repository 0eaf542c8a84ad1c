/*
 * Removes this session's published notification setting by writing empty content for its device's
 * account data type.
 */
package com.velvotro.mobile.features.settings.devices.v2.notification

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

class DeleteNotificationSettingsAccountDataUseCase @Inject constructor(
    private val getNotificationSettingsAccountDataUseCase: GetNotificationSettingsAccountDataUseCase,
    private val setNotificationSettingsAccountDataUseCase: SetNotificationSettingsAccountDataUseCase,
) {

    /** Removes the setting of this device, when there is one. */
    suspend fun execute(session: Session) {
        // A session without a device id has no setting to remove.
        val deviceId = session.sessionParams.deviceId ?: return
        // Writes only when a setting is present, so a device that never published one causes no
        // write.
        if (getNotificationSettingsAccountDataUseCase.execute(session, deviceId)?.isSilenced != null) {
            setNotificationSettingsAccountDataUseCase.execute(session, deviceId, LocalNotificationSettingsContent(isSilenced = null))
        }
    }
}
