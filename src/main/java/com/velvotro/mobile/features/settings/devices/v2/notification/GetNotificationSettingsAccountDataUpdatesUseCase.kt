/*
 * Turns the flow of a device's notification setting account data event into parsed content. A
 * missing event or missing content becomes null.
 */
package com.velvotro.mobile.features.settings.devices.v2.notification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

class GetNotificationSettingsAccountDataUpdatesUseCase @Inject constructor() {

    fun execute(session: Session, deviceId: String): Flow<LocalNotificationSettingsContent?> =
        session.accountDataService().getUserAccountDataEventFlow(LocalNotificationSettingsContent.type(deviceId))
            .map { LocalNotificationSettingsContent.fromContent(it?.content) }
}
