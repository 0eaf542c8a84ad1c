/*
 * Handles the callbacks of the UnifiedPush distributor. A message is parsed and handed to the push
 * handler. A new endpoint is stored along with a gateway derived from it, the guard service stops,
 * and the pusher is registered. A failed or ended registration clears both values, starts the
 * guard service when notifications are on, and removes the pusher of the old endpoint. Pusher
 * calls run on the main scope, and their failures are swallowed.
 */
package com.velvotro.mobile.core.pushers

import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.services.GuardServiceStarter
import com.velvotro.mobile.features.settings.VectorPreferences
import android.content.Context
import android.net.Uri
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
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

    override fun onMessage(context: Context, message: ByteArray, instance: String) {
        // A message that isn't the gateway's JSON notification parses to null and is ignored.
        pushParser.parsePushDataUnifiedPush(message)?.let(vectorPushHandler::handle)
    }

    /** The distributor's endpoint becomes this device's pusher, through the push gateway of the endpoint's server. */
    override fun onNewEndpoint(context: Context, endpoint: String, instance: String) {
        // The gateway keeps the endpoint's scheme and host, takes the fixed push path and loses
        // the query. For example, an endpoint with the path /up/abc and a query gives the path
        // /_matrix/push/v1/notify and no query.
        val gateway = Uri.parse(endpoint).buildUpon().encodedPath(PUSH_GATEWAY_PATH).clearQuery().build().toString()
        unifiedPushStore.storeUpEndpoint(endpoint)
        unifiedPushStore.storePushGateway(gateway)
        guardServiceStarter.stop()
        // With this device's notifications off or no session, only the store and the guard service
        // change.
        if (vectorPreferences.areNotificationEnabledForDevice() && activeSessionHolder.hasActiveSession()) {
            MainScope().launch { runCatching { pushersManager.registerPusher(endpoint, gateway) } }
        }
    }

    /**
     * A failed registration is handled the same way as an unregistration.
     */
    override fun onRegistrationFailed(context: Context, instance: String) = onUnregistered(context, instance)

    /** No distributor any more: the pusher goes, and the app syncs in the background. */
    override fun onUnregistered(context: Context, instance: String) {
        // Read before it is cleared, because the old endpoint is the push key of the pusher to
        // remove.
        val endpoint = unifiedPushStore.getEndpoint()
        unifiedPushStore.storeUpEndpoint(null)
        unifiedPushStore.storePushGateway(null)
        if (vectorPreferences.areNotificationEnabledForDevice()) guardServiceStarter.start()
        if (endpoint != null) MainScope().launch { runCatching { pushersManager.unregisterPusher(endpoint) } }
    }

    private companion object {
        const val PUSH_GATEWAY_PATH = "/_matrix/push/v1/notify"
    }
}
