/*
 * Lists, adds, removes, enables and disables the user's pushers through the homeserver's pushers
 * endpoints. Each pusher's raw JSON is kept in a state flow and mapped to Pusher only on read.
 * That lets a toggle post the same JSON back with just the enabled flag changed. Every change is
 * followed by refreshPushers, which also rereads the server's unstable features to decide whether
 * toggling is offered.
 */
package org.gallarel.android.sdk.internal.session.pushers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import org.gallarel.android.sdk.api.session.pushers.HttpPusher
import org.gallarel.android.sdk.api.session.pushers.Pusher
import org.gallarel.android.sdk.api.session.pushers.PushersService
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.JsonDict
import org.gallarel.android.sdk.internal.network.URI_API_PREFIX_PATH_R0
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.homeserver.CapabilitiesAPI
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal interface PushersAPI {
    @GET(URI_API_PREFIX_PATH_R0 + "pushers")
    suspend fun getPushers(): JsonDict

    @POST(URI_API_PREFIX_PATH_R0 + "pushers/set")
    suspend fun setPusher(@Body pusher: JsonDict)

    /** A pusher set with the kind null is removed. */
    @POST(URI_API_PREFIX_PATH_R0 + "pushers/set")
    suspend fun removePusher(@Body body: RequestBody)
}

/**
 * The user's pushers as the homeserver lists them; a pusher is enabled or disabled remotely (MSC3881) when the
 * homeserver supports it.
 */
internal class DefaultPushersService(
        private val pushersAPI: PushersAPI,
        private val capabilitiesAPI: CapabilitiesAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : PushersService {

    /** The pushers as the homeserver sent them, to send one back with its state changed. */
    private val rawPushers = MutableStateFlow<List<JsonDict>>(emptyList())
    /**
     * Set by each refresh from the server's unstable_features; false until the first refresh.
     */
    private var canToggle = false

    /**
     * Reads the last fetched list without making a request; the list is empty before any refresh.
     */
    override fun getPushers(): List<Pusher> = rawPushers.value.map { it.toPusher() }

    /**
     * A failed refresh at collection start is swallowed, so the collector still receives the
     * current, possibly empty, list.
     */
    override fun getPushersFlow(): Flow<List<Pusher>> =
            rawPushers.onStart { runCatching { refreshPushers() } }.map { pushers -> pushers.map { it.toPusher() } }

    override fun canTogglePushers(): Boolean = canToggle

    override suspend fun togglePusher(pusher: Pusher, enable: Boolean) {
        // Matches on push key and the MSC3881 device id; first throws NoSuchElementException when
        // no pusher in the last fetched list matches.
        val raw = rawPushers.value.first { it["pushkey"] == pusher.pushKey && it[DEVICE_ID] == pusher.deviceId }
        // Everything except the enabled flag and append is sent back as the homeserver listed it.
        executeRequest(globalErrorReceiver) { pushersAPI.setPusher(raw + (ENABLED to enable) + ("append" to false)) }
        refreshPushers()
    }

    override suspend fun addHttpPusher(pusher: HttpPusher) {
        executeRequest(globalErrorReceiver) {
            // Fields are passed through from HttpPusher; the device id goes under the MSC3881 key
            // that toPusher reads back.
            pushersAPI.setPusher(mapOf(
                    "pushkey" to pusher.pushKey, "kind" to "http", "app_id" to pusher.appId, "profile_tag" to pusher.profileTag,
                    "lang" to pusher.lang, "app_display_name" to pusher.appDisplayName, "device_display_name" to pusher.deviceDisplayName,
                    "data" to mapOf("url" to pusher.url, "format" to "event_id_only"), "append" to false, DEVICE_ID to pusher.deviceId,
            ))
        }
        refreshPushers()
    }

    override suspend fun removeHttpPusher(pushKey: String, appId: String) {
        executeRequest(globalErrorReceiver) {
            // The body needs kind written as an explicit JSON null, which JSONObject.NULL
            // serialises, whereas an absent key would leave kind out.
            pushersAPI.removePusher(JSONObject().put("pushkey", pushKey).put("app_id", appId).put("kind", JSONObject.NULL).toString().toRequestBody(JSON))
        }
        refreshPushers()
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun refreshPushers() {
        // unstable_features is read as a map; a missing map, or any value other than true, leaves
        // toggling off.
        val features = executeRequest(globalErrorReceiver) { capabilitiesAPI.getVersions() }["unstable_features"] as? Map<String, Any>
        canToggle = features?.get(MSC3881) == true
        // A missing or non-list pushers field empties the list.
        rawPushers.value = (executeRequest(globalErrorReceiver) { pushersAPI.getPushers() }["pushers"] as? List<JsonDict>).orEmpty()
    }

    /**
     * A pusher without the MSC3881 enabled field counts as enabled, and a missing push key becomes
     * an empty string.
     */
    private fun JsonDict.toPusher() = Pusher(this["pushkey"] as? String ?: "", this[DEVICE_ID] as? String, this[ENABLED] as? Boolean ?: true)

    private companion object {
        val JSON = "application/json".toMediaType()
        const val MSC3881 = "org.matrix.msc3881"
        const val ENABLED = "org.matrix.msc3881.enabled"
        const val DEVICE_ID = "org.matrix.msc3881.device_id"
    }
}
