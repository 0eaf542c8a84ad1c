package com.velvotro.mobile.core.pushers

import android.content.Context
import android.content.SharedPreferences
import com.velvotro.mobile.core.di.DefaultPreferences
import javax.inject.Inject

/**
 * Stores the endpoint and gateway of the UnifiedPush distributor.
 */
class UnifiedPushStore @Inject constructor(
    private val context: Context,
    private val fcmHelper: FcmHelper,
    @DefaultPreferences private val defaultPrefs: SharedPreferences,
) {

    /** The endpoint the distributor gave, null while the app has none (it syncs in the background then). */
    fun getEndpoint(): String? = defaultPrefs.getString(PREFS_UNIFIED_PUSH_ENDPOINT, null)

    fun storeUpEndpoint(endpoint: String?) {
        defaultPrefs.edit().putString(PREFS_UNIFIED_PUSH_ENDPOINT, endpoint).apply()
    }

    /** The push gateway that relays the homeserver's pushes to the endpoint. */
    fun getPushGateway(): String? = defaultPrefs.getString(PREFS_PUSH_GATEWAY, null)

    fun storePushGateway(gateway: String?) {
        defaultPrefs.edit().putString(PREFS_PUSH_GATEWAY, gateway).apply()
    }

    /** The package of the chosen UnifiedPush distributor, null when there is none. */
    fun getDistributor(): String? = defaultPrefs.getString(PREFS_DISTRIBUTOR, null)

    fun storeDistributor(distributor: String?) {
        defaultPrefs.edit().putString(PREFS_DISTRIBUTOR, distributor).apply()
    }

    companion object {
        const val PREFS_UNIFIED_PUSH_ENDPOINT = "UP_ENDPOINT"
        const val PREFS_PUSH_GATEWAY = "PUSH_GATEWAY"
        const val PREFS_DISTRIBUTOR = "UP_DISTRIBUTOR"
    }
}
