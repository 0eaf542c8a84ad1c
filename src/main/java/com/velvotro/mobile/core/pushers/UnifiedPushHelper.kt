package com.velvotro.mobile.core.pushers

import android.content.Context
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.mdm.MdmService
import org.gallarel.android.sdk.api.Matrix
import javax.inject.Inject

/**
 * Registers the app with a UnifiedPush distributor (or with FCM when it is the distributor).
 */
class UnifiedPushHelper @Inject constructor(
    private val context: Context,
    private val unifiedPushStore: UnifiedPushStore,
    private val stringProvider: StringProvider,
    private val matrix: Matrix,
    private val fcmHelper: FcmHelper,
    private val mdmService: MdmService,
) {

    /** True when no push distributor serves the app: it syncs in the background instead. */
    fun isBackgroundSync(): Boolean = unifiedPushStore.getEndpoint() == null
}
