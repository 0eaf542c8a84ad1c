/*
 * Foreground service used while the session is prepared. For each start command it promotes itself
 * with a loading notification, waits on the global scope for the active session, and then stops
 * itself for that start id.
 */
package com.velvotro.mobile.features.start

import android.content.Intent
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.di.NamedGlobalScope
import com.velvotro.mobile.features.notifications.NotificationUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Keeps the process alive while a long start gets the session ready, then stops.
 */
@AndroidEntryPoint
class StartAppAndroidService : Hilt_StartAppAndroidService() {

    @field:NamedGlobalScope @Inject lateinit var globalScope: CoroutineScope
    @Inject lateinit var notificationUtils: NotificationUtils
    @Inject lateinit var activeSessionHolder: ActiveSessionHolder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Promotes to the foreground before any waiting, so the notification is up for the whole
        // wait.
        startForeground(NotificationUtils.NOTIFICATION_ID_FOREGROUND_SERVICE, notificationUtils.buildForegroundServiceNotification(R.string.notification_start_app_loading))
        globalScope.launch {
            activeSessionHolder.getSafeActiveSession()
            // Stops only if no newer start command came in meanwhile, because stopSelf is given
            // this command's startId.
            stopSelf(startId)
        }
        // If the process is killed, the system does not restart the service.
        return START_NOT_STICKY
    }
}
