package com.velvotro.mobile.core.services

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import javax.inject.Inject

/** The [GuardServiceStarter] of a build without Firebase: while no push distributor serves the app, [VectorSyncAndroidService] keeps syncing. */
class SyncGuardServiceStarter @Inject constructor(private val context: Context) : GuardServiceStarter {
    override fun start() {
        ContextCompat.startForegroundService(context, Intent(context, VectorSyncAndroidService::class.java))
    }

    override fun stop() {
        context.stopService(Intent(context, VectorSyncAndroidService::class.java))
    }
}
