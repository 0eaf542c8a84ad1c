package com.velvotro.mobile.core.pushers

import com.velvotro.mobile.core.di.ActiveSessionHolder
import javax.inject.Inject

/**
 * Makes sure that the FCM token is known when FCM is the push distributor.
 */
class EnsureFcmTokenIsRetrievedUseCase @Inject constructor(
    private val unifiedPushHelper: UnifiedPushHelper,
    private val fcmHelper: FcmHelper,
    private val activeSessionHolder: ActiveSessionHolder,
) {
    /** With FCM as distributor: fetches the token, and registers the pusher when asked and this device has none. */
    fun execute(pushersManager: PushersManager, registerPusher: Boolean) {
        if (unifiedPushHelper.isEmbeddedDistributor()) {
            val needsPusher = registerPusher && activeSessionHolder.hasActiveSession() && pushersManager.getPusherForCurrentSession() == null
            fcmHelper.ensureFcmTokenIsRetrieved(pushersManager, needsPusher)
        }
    }
}
