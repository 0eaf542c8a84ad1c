package com.velvotro.mobile.core.pushers

import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.services.GuardServiceStarter
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * Receives what the UnifiedPush distributor sends: pushes and endpoint changes.
 */
class VectorUnifiedPushMessagingReceiver : Hilt_VectorUnifiedPushMessagingReceiver() {
    @Inject lateinit var pushersManager: PushersManager
    @Inject lateinit var pushParser: PushParser
    @Inject lateinit var activeSessionHolder: ActiveSessionHolder
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var vectorPushHandler: VectorPushHandler
    @Inject lateinit var guardServiceStarter: GuardServiceStarter
    @Inject lateinit var unifiedPushStore: UnifiedPushStore
    @Inject lateinit var unifiedPushHelper: UnifiedPushHelper
}
