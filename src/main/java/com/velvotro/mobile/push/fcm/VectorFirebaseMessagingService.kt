/*
 * Hilt's generated base fills the injected fields in onCreate, before any push or token callback
 * runs. A push's data map goes through the parser, and only a non-null result reaches the push
 * handler. A new token is stored first, then registered as a pusher on the gateway only if one is
 * known, notifications are enabled for the device, a session is active and the embedded
 * distributor is in use.
 */
package com.velvotro.mobile.push.fcm

import com.google.firebase.messaging.RemoteMessage
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.pushers.FcmHelper
import com.velvotro.mobile.core.pushers.PushParser
import com.velvotro.mobile.core.pushers.PushersManager
import com.velvotro.mobile.core.pushers.UnifiedPushHelper
import com.velvotro.mobile.core.pushers.VectorPushHandler
import com.velvotro.mobile.features.settings.VectorPreferences
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Receives what FCM brings: pushes, handled as UnifiedPush's are, and new tokens, which become this device's pusher
 * while FCM is the push distributor.
 */
@AndroidEntryPoint
class VectorFirebaseMessagingService : Hilt_VectorFirebaseMessagingService() {

    @Inject lateinit var fcmHelper: FcmHelper
    @Inject lateinit var pushParser: PushParser
    @Inject lateinit var vectorPushHandler: VectorPushHandler
    @Inject lateinit var pushersManager: PushersManager
    @Inject lateinit var unifiedPushHelper: UnifiedPushHelper
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var activeSessionHolder: ActiveSessionHolder

    override fun onMessageReceived(message: RemoteMessage) {
        // A null parse result drops the message without handling it.
        pushParser.parsePushDataFcm(message.data)?.let(vectorPushHandler::handle)
    }

    override fun onNewToken(token: String) {
        fcmHelper.storeFcmToken(token)
        // The token is already stored at this point, so returning here skips only the pusher
        // registration.
        val gateway = unifiedPushHelper.getPushGateway() ?: return
        if (vectorPreferences.areNotificationEnabledForDevice() && activeSessionHolder.hasActiveSession() && unifiedPushHelper.isEmbeddedDistributor()) {
            // Each call starts a new main-thread scope, and runCatching keeps a failed
            // registration from reaching the coroutine's uncaught-exception handling and crashing
            // the process.
            MainScope().launch { runCatching { pushersManager.registerPusher(token, gateway) } }
        }
    }
}
