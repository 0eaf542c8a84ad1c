package com.velvotro.mobile

import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.features.crypto.keysrequest.KeyRequestHandler
import com.velvotro.mobile.features.crypto.verification.IncomingVerificationRequestHandler
import com.velvotro.mobile.features.invite.InvitesAcceptor
import com.velvotro.mobile.features.notifications.NotificationUtils
import com.velvotro.mobile.features.notifications.PushRuleTriggerListener
import com.velvotro.mobile.features.settings.devices.v2.notification.UpdateNotificationSettingsAccountDataUseCase
import com.velvotro.mobile.features.settings.notifications.usecase.UpdatePushRulesIfNeededUseCase
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.sync.SyncRequestState
import javax.inject.Inject

/**
 * The application: Hilt builds its component ([Hilt_VectorApplication]); Mavericks creates the view models. The
 * handlers of incoming key and verification requests and the notifications of its push rules follow the active session,
 * whose push rules and notification settings are brought in line once it has synced; the notification channels are
 * created at start, and invites accepted when the build says so.
 */
@HiltAndroidApp
class VectorApplication : Hilt_VectorApplication() {

    @Inject lateinit var activeSessionDataSource: ActiveSessionDataSource
    @Inject lateinit var keyRequestHandler: KeyRequestHandler
    @Inject lateinit var incomingVerificationRequestHandler: IncomingVerificationRequestHandler
    @Inject lateinit var notificationUtils: NotificationUtils
    @Inject lateinit var pushRuleTriggerListener: PushRuleTriggerListener
    @Inject lateinit var invitesAcceptor: InvitesAcceptor
    @Inject lateinit var updatePushRulesIfNeededUseCase: UpdatePushRulesIfNeededUseCase
    @Inject lateinit var updateNotificationSettingsAccountDataUseCase: UpdateNotificationSettingsAccountDataUseCase

    override fun onCreate() {
        super.onCreate()
        Mavericks.initialize(this)
        notificationUtils.createNotificationChannels()
        invitesAcceptor.initialize(MainScope())
        MainScope().launch {
            activeSessionDataSource.stream.collectLatest { session ->
                session ?: return@collectLatest
                coroutineScope {
                    keyRequestHandler.start(session, this)
                    incomingVerificationRequestHandler.start(session, this)
                    pushRuleTriggerListener.start(session, this)
                    launch {
                        session.syncService().getSyncRequestStateFlow().first { it == SyncRequestState.InitialSyncDone }
                        runCatching { updatePushRulesIfNeededUseCase.execute(session) }
                        runCatching { updateNotificationSettingsAccountDataUseCase.execute(session) }
                    }
                    awaitCancellation()
                }
            }
        }
    }
}
