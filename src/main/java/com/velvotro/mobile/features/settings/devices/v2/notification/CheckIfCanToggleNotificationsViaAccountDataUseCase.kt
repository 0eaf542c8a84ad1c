package com.velvotro.mobile.features.settings.devices.v2.notification

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

class CheckIfCanToggleNotificationsViaAccountDataUseCase @Inject constructor(
    private val getNotificationSettingsAccountDataUseCase: GetNotificationSettingsAccountDataUseCase,
) {

    /** True when the device published its setting (it syncs in the background). */
    fun execute(session: Session, deviceId: String): Boolean =
        getNotificationSettingsAccountDataUseCase.execute(session, deviceId)?.isSilenced != null
}
