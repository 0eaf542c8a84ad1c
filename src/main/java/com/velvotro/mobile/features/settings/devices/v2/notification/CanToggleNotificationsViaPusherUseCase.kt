package com.velvotro.mobile.features.settings.devices.v2.notification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

class CanToggleNotificationsViaPusherUseCase @Inject constructor() {

    /** Whether pushers can be toggled, checked again each time the pushers change. */
    fun execute(session: Session): Flow<Boolean> =
        session.pushersService().getPushersFlow()
            .map { session.pushersService().canTogglePushers() }
            .distinctUntilChanged()
}
