package com.velvotro.mobile.core.pushers

import android.content.Context
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.mdm.MdmService
import org.gallarel.android.sdk.api.Matrix
import android.content.Intent
import com.velvotro.mobile.R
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
    fun isBackgroundSync(): Boolean = !isEmbeddedDistributor() && unifiedPushStore.getEndpoint() == null

    /** The distributor is this app itself, through FCM. */
    fun isEmbeddedDistributor(): Boolean = unifiedPushStore.getDistributor() == context.packageName && fcmHelper.isFirebaseAvailable()

    /** The UnifiedPush distributors installed on the device: the apps that take the registration broadcast. */
    fun getExternalDistributors(): List<String> =
            context.packageManager.queryBroadcastReceivers(Intent(ACTION_REGISTER), 0)
                    .map { it.activityInfo.packageName }
                    .filter { it != context.packageName }
                    .distinct()

    fun getCurrentDistributorName(): String = when {
        isEmbeddedDistributor() -> stringProvider.getString(R.string.unifiedpush_distributor_fcm_fallback)
        isBackgroundSync() -> stringProvider.getString(R.string.unifiedpush_distributor_background_sync)
        else -> unifiedPushStore.getDistributor().orEmpty()
    }

    /** The FCM token when FCM is the distributor, else the UnifiedPush endpoint. */
    fun getEndpointOrToken(): String? = if (isEmbeddedDistributor()) fcmHelper.getFcmToken() else unifiedPushStore.getEndpoint()

    /** The gateway that relays the homeserver's pushes: the app's own for FCM, else the endpoint's. */
    fun getPushGateway(): String? = if (isEmbeddedDistributor()) stringProvider.getString(R.string.pusher_http_url) else unifiedPushStore.getPushGateway()

    companion object {
        const val ACTION_REGISTER = "org.unifiedpush.android.distributor.REGISTER"
        const val ACTION_UNREGISTER = "org.unifiedpush.android.distributor.UNREGISTER"
    }
}
