/*
 * Persists each signed-in session's parameters as a JSON string in private shared preferences,
 * under "session_" plus the user id. The id of the last saved user is kept under a separate key,
 * which getLast resolves through get. save writes both entries in one edit. delete removes the
 * user's entry, and clears the last-user key only when it names that user.
 */
package org.gallarel.android.sdk.internal.auth.db

import android.content.Context
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.json.JSONObject

/**
 * Keeps the parameters of the signed-in sessions on the device (one per user, the last one signed in first).
 */
internal class SessionParamsStore(context: Context) {

    private val preferences = context.getSharedPreferences("gallarel_sessions", Context.MODE_PRIVATE)

    /** The session signed in last, if any. */
    fun getLast(): SessionParams? = preferences.getString(KEY_LAST, null)?.let(::get)

    fun get(userId: String): SessionParams? = preferences.getString(KEY_PREFIX + userId, null)?.let { text ->
        val json = JSONObject(text)
        SessionParams(
                userId = json.getString("user_id"),
                deviceId = json.optString("device_id").ifEmpty { null },
                homeServerUrl = json.getString("home_server_url"),
                accessToken = json.optString("access_token").ifEmpty { null },
        )
    }

    fun save(sessionParams: SessionParams) {
        val json = JSONObject()
                .put("user_id", sessionParams.userId)
                .put("device_id", sessionParams.deviceId.orEmpty())
                .put("home_server_url", sessionParams.homeServerUrl)
                .put("access_token", sessionParams.accessToken.orEmpty())
        // Both keys go in one edit, so they change together; apply writes to disk in the
        // background.
        preferences.edit()
                .putString(KEY_PREFIX + sessionParams.userId, json.toString())
                .putString(KEY_LAST, sessionParams.userId)
                .apply()
    }

    fun delete(userId: String) {
        preferences.edit()
                .remove(KEY_PREFIX + userId)
                .apply { if (preferences.getString(KEY_LAST, null) == userId) remove(KEY_LAST) }
                .apply()
    }

    private companion object {
        const val KEY_LAST = "last_user_id"
        const val KEY_PREFIX = "session_"
    }
}
