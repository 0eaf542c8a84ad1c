package org.gallarel.android.sdk.api.session.sync.job

import android.app.Service
import android.content.Intent
import android.os.IBinder
import org.gallarel.android.sdk.api.session.Session

/**
 * Base of the service that runs the sync of a session in the background: while it runs, the session's sync loop
 * keeps going; with no session signed in it stops.
 */
abstract class SyncAndroidService : Service() {

    /** The session to sync, opened; null when no account is signed in. */
    protected abstract fun sessionToSync(): Session?

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val session = sessionToSync() ?: run {
            stopSelf()
            return START_NOT_STICKY
        }
        session.syncService().startSync(fromForeground = false)
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
