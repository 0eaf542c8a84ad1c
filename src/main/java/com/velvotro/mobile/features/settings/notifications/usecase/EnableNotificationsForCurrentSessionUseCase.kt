/*
 * Turns on notifications for the current session in three steps: register with the distributor,
 * ensure the token with registerPusher = true, then toggle on. Success is returned only after all
 * three steps return.
 */
package com.velvotro.mobile.features.settings.notifications.usecase

import com.velvotro.mobile.core.pushers.EnsureFcmTokenIsRetrievedUseCase
import com.velvotro.mobile.core.pushers.PushersManager
import com.velvotro.mobile.core.pushers.RegisterUnifiedPushUseCase
import com.velvotro.mobile.core.pushers.RegisterUnifiedPushUseCase.RegisterUnifiedPushResult
import javax.inject.Inject

class EnableNotificationsForCurrentSessionUseCase @Inject constructor(
    private val pushersManager: PushersManager,
    private val toggleNotificationsForCurrentSessionUseCase: ToggleNotificationsForCurrentSessionUseCase,
    private val registerUnifiedPushUseCase: RegisterUnifiedPushUseCase,
    private val ensureFcmTokenIsRetrievedUseCase: EnsureFcmTokenIsRetrievedUseCase,
) {

    sealed interface EnableNotificationsResult {
        object Success : EnableNotificationsResult
        /**
         * Returned when the register step answers NeedToAskUserForDistributor; the token and
         * toggle steps are then skipped, so nothing is switched on.
         */
        object NeedToAskUserForDistributor : EnableNotificationsResult
    }

    /** Registers with [distributor] (the user is asked when none is given), then turns the notifications on. */
    suspend fun execute(distributor: String = ""): EnableNotificationsResult {
        if (registerUnifiedPushUseCase.execute(distributor) == RegisterUnifiedPushResult.NeedToAskUserForDistributor) {
            return EnableNotificationsResult.NeedToAskUserForDistributor
        }
        // Runs only when registration did not ask the user for a choice.
        ensureFcmTokenIsRetrievedUseCase.execute(pushersManager, registerPusher = true)
        toggleNotificationsForCurrentSessionUseCase.execute(enabled = true)
        return EnableNotificationsResult.Success
    }
}
