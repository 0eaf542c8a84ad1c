package com.velvotro.mobile.core.pushers

import android.content.Context
import com.velvotro.mobile.features.settings.VectorPreferences
import android.content.Intent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Unregisters the app from its UnifiedPush distributor.
 */
class UnregisterUnifiedPushUseCase @Inject constructor(
    private val context: Context,
    private val vectorPreferences: VectorPreferences,
    private val unifiedPushStore: UnifiedPushStore,
    private val unifiedPushHelper: UnifiedPushHelper,
) {
    /** Removes the pusher, forgets the distributor's endpoint and gateway and tells the distributor; the app falls back to background sync. */
    fun execute(pushersManager: PushersManager) {
        val distributor = unifiedPushStore.getDistributor()
        unifiedPushHelper.getEndpointOrToken()?.let { pushKey -> MainScope().launch { runCatching { pushersManager.unregisterPusher(pushKey) } } }
        unifiedPushStore.storeUpEndpoint(null)
        unifiedPushStore.storePushGateway(null)
        unifiedPushStore.storeDistributor(null)
        if (distributor != null && distributor != context.packageName) {
            context.sendBroadcast(
                    Intent(UnifiedPushHelper.ACTION_UNREGISTER)
                            .setPackage(distributor)
                            .putExtra(RegisterUnifiedPushUseCase.EXTRA_APPLICATION, context.packageName)
            )
        }
    }
}
