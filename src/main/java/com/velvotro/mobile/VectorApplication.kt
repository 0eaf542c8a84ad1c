package com.velvotro.mobile

import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.features.crypto.keysrequest.KeyRequestHandler
import com.velvotro.mobile.features.crypto.verification.IncomingVerificationRequestHandler
import com.velvotro.mobile.features.notifications.NotificationUtils
import com.velvotro.mobile.features.notifications.PushRuleTriggerListener
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The application: Hilt builds its component ([Hilt_VectorApplication]); Mavericks creates the view models. The
 * handlers of incoming key and verification requests and the notifications of its push rules follow the active session;
 * the notification channels are created at start.
 */
@HiltAndroidApp
class VectorApplication : Hilt_VectorApplication() {

    @Inject lateinit var activeSessionDataSource: ActiveSessionDataSource
    @Inject lateinit var keyRequestHandler: KeyRequestHandler
    @Inject lateinit var incomingVerificationRequestHandler: IncomingVerificationRequestHandler
    @Inject lateinit var notificationUtils: NotificationUtils
    @Inject lateinit var pushRuleTriggerListener: PushRuleTriggerListener

    override fun onCreate() {
        super.onCreate()
        Mavericks.initialize(this)
        notificationUtils.createNotificationChannels()
        MainScope().launch {
            activeSessionDataSource.stream.collectLatest { session ->
                session ?: return@collectLatest
                coroutineScope {
                    keyRequestHandler.start(session, this)
                    incomingVerificationRequestHandler.start(session, this)
                    pushRuleTriggerListener.start(session, this)
                    awaitCancellation()
                }
            }
        }
    }
}
