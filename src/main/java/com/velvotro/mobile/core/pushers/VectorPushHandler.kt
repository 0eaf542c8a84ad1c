package com.velvotro.mobile.core.pushers

import android.content.Context
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.network.WifiDetector
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.features.notifications.NotifiableEventResolver
import com.velvotro.mobile.features.notifications.NotificationActionIds
import com.velvotro.mobile.features.notifications.NotificationDrawerManager
import com.velvotro.mobile.features.settings.VectorDataStore
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * Handles a push: resolves the event it names and hands it to the notification drawer.
 */
class VectorPushHandler @Inject constructor(
        private val notificationDrawerManager: NotificationDrawerManager,
        private val notifiableEventResolver: NotifiableEventResolver,
        private val activeSessionHolder: ActiveSessionHolder,
        private val vectorPreferences: VectorPreferences,
        private val vectorDataStore: VectorDataStore,
        private val wifiDetector: WifiDetector,
        private val actionIds: NotificationActionIds,
        private val context: Context,
        private val buildMeta: BuildMeta,
)
