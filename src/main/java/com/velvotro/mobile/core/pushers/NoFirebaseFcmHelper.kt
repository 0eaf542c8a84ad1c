package com.velvotro.mobile.core.pushers

import com.velvotro.mobile.core.di.ActiveSessionHolder
import javax.inject.Inject

/**
 * The [FcmHelper] of a build without Firebase: there is no FCM token, so pushes come through UnifiedPush only.
 */
class NoFirebaseFcmHelper @Inject constructor() : FcmHelper {
    override fun isFirebaseAvailable(): Boolean = false

    override fun onEnterForeground(activeSessionHolder: ActiveSessionHolder) = Unit

    override fun onEnterBackground(activeSessionHolder: ActiveSessionHolder) = Unit

    override fun getFcmToken(): String? = null

    override fun storeFcmToken(fcmToken: String?) = Unit

    override fun ensureFcmTokenIsRetrieved(pushersManager: PushersManager, registerPusher: Boolean) = Unit
}
