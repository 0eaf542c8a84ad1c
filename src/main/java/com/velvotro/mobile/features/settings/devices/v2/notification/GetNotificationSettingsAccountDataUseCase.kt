/*
 * Reads a device's notification setting account data once and parses it. The result is null when
 * the event or its content is missing.
 */
package com.velvotro.mobile.features.settings.devices.v2.notification

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

class GetNotificationSettingsAccountDataUseCase @Inject constructor() {

    fun execute(session: Session, deviceId: String): LocalNotificationSettingsContent? =
        LocalNotificationSettingsContent.fromContent(
            session.accountDataService().getUserAccountDataEvent(LocalNotificationSettingsContent.type(deviceId))?.content
        )
}
