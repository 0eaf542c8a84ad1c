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

    companion object {
        const val PREFS_UNIFIED_PUSH_ENDPOINT = "UP_ENDPOINT"
    }
}
