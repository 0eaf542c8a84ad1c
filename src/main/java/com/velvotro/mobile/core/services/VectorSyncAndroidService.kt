package com.velvotro.mobile.core.services

import android.content.Intent
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.R
import com.velvotro.mobile.features.notifications.NotificationUtils
import dagger.hilt.android.AndroidEntryPoint
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * The app's sync service (see SyncAndroidService): syncs the session stored by the last sign-in.
 */
@AndroidEntryPoint
class VectorSyncAndroidService : Hilt_VectorSyncAndroidService() {
    @Inject lateinit var notificationUtils: NotificationUtils
    @Inject lateinit var matrix: Matrix
    @Inject lateinit var clock: Clock

    /** Runs in the foreground, its notification saying that the app listens for events. */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(NotificationUtils.NOTIFICATION_ID_FOREGROUND_SERVICE, notificationUtils.buildForegroundServiceNotification(R.string.notification_listening_for_events))
        return super.onStartCommand(intent, flags, startId)
    }

    override fun sessionToSync(): Session? = matrix.authenticationService().getLastAuthenticatedSession()?.also { it.open() }
}
