/*
 * Asks the session's pushers service once whether pushers can be toggled; it is the one-shot
 * counterpart of CanToggleNotificationsViaPusherUseCase.
 */
package com.velvotro.mobile.features.settings.devices.v2.notification

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

class CheckIfCanToggleNotificationsViaPusherUseCase @Inject constructor() {

    fun execute(session: Session): Boolean = session.pushersService().canTogglePushers()
}
