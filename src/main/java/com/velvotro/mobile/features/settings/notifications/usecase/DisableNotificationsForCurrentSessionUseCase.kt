/*
 * Turns off notifications for the current session: the toggle to off runs first, then
 * UnregisterUnifiedPushUseCase undoes the registration through PushersManager. If the toggle
 * throws, the unregister step does not run.
 */
package com.velvotro.mobile.features.settings.notifications.usecase

import com.velvotro.mobile.core.pushers.PushersManager
import com.velvotro.mobile.core.pushers.UnregisterUnifiedPushUseCase
import javax.inject.Inject

class DisableNotificationsForCurrentSessionUseCase @Inject constructor(
    private val pushersManager: PushersManager,
    private val toggleNotificationsForCurrentSessionUseCase: ToggleNotificationsForCurrentSessionUseCase,
    private val unregisterUnifiedPushUseCase: UnregisterUnifiedPushUseCase,
) {

    suspend fun execute() {
        toggleNotificationsForCurrentSessionUseCase.execute(enabled = false)
        unregisterUnifiedPushUseCase.execute(pushersManager)
    }
}
