/*
 * Emits whether a device's notifications can be toggled through its published account data
 * setting, and updates as that account data changes.
 */
package com.velvotro.mobile.features.settings.devices.v2.notification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

class CanToggleNotificationsViaAccountDataUseCase @Inject constructor(
    private val getNotificationSettingsAccountDataUpdatesUseCase: GetNotificationSettingsAccountDataUpdatesUseCase,
) {

    /**
     * True only when the content has a Boolean under is_silenced. A missing event or a non-Boolean
     * value gives false, and repeated equal values are dropped.
     */
    fun execute(session: Session, deviceId: String): Flow<Boolean> =
        getNotificationSettingsAccountDataUpdatesUseCase.execute(session, deviceId)
            .map { it?.isSilenced != null }
            .distinctUntilChanged()
}
