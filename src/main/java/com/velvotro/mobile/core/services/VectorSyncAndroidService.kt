package com.velvotro.mobile.core.services

import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.features.notifications.NotificationUtils
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * The app's sync service (see SyncAndroidService): syncs the session stored by the last sign-in.
 */
class VectorSyncAndroidService : Hilt_VectorSyncAndroidService() {
    @Inject lateinit var notificationUtils: NotificationUtils
    @Inject lateinit var matrix: Matrix
    @Inject lateinit var clock: Clock

    override fun sessionToSync(): Session? = matrix.authenticationService().getLastAuthenticatedSession()?.also { it.open() }
}
