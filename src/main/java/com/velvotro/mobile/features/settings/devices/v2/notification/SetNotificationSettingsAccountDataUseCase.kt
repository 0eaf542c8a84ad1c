package com.velvotro.mobile.features.settings.devices.v2.notification

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

class SetNotificationSettingsAccountDataUseCase @Inject constructor() {

    /** A content whose isSilenced is null is written empty, which removes the setting. */
    suspend fun execute(session: Session, deviceId: String, content: LocalNotificationSettingsContent) {
        session.accountDataService().updateUserAccountData(LocalNotificationSettingsContent.type(deviceId), content.toContent())
    }
}
