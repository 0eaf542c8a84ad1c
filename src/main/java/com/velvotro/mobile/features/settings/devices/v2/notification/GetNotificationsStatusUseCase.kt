/*
 * Combines four flows into a device's notification status: whether pushers can be toggled, whether
 * account data carries a setting, the pusher list, and the raw account data event. combine emits
 * only after each flow has emitted once, then again on any change. Equal consecutive statuses are
 * dropped.
 */
package com.velvotro.mobile.features.settings.devices.v2.notification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

class GetNotificationsStatusUseCase @Inject constructor(
    private val canToggleNotificationsViaPusherUseCase: CanToggleNotificationsViaPusherUseCase,
    private val canToggleNotificationsViaAccountDataUseCase: CanToggleNotificationsViaAccountDataUseCase,
) {

    /** The device's pusher decides when pushers can be toggled; else its published setting; else not supported. */
    fun execute(session: Session, deviceId: String): Flow<NotificationsStatus> = combine(
        canToggleNotificationsViaPusherUseCase.execute(session),
        canToggleNotificationsViaAccountDataUseCase.execute(session, deviceId),
        session.pushersService().getPushersFlow(),
        session.accountDataService().getUserAccountDataEventFlow(LocalNotificationSettingsContent.type(deviceId)),
    ) { viaPusher, viaAccountData, pushers, event ->
        val pusher = pushers.firstOrNull { it.deviceId == deviceId }
        when {
            // The pusher branch needs a pusher whose device id matches. Without one, the account
            // data branch is tried; for example, no pusher and is_silenced false gives ENABLED.
            // When neither branch applies, the result is NOT_SUPPORTED.
            viaPusher && pusher != null -> if (pusher.enabled) NotificationsStatus.ENABLED else NotificationsStatus.DISABLED
            viaAccountData -> when (LocalNotificationSettingsContent.fromContent(event?.content)?.isSilenced) {
                // Only is_silenced true disables; false or an unparsed value counts as enabled.
                true -> NotificationsStatus.DISABLED
                else -> NotificationsStatus.ENABLED
            }
            else -> NotificationsStatus.NOT_SUPPORTED
        }
    }.distinctUntilChanged()
}
