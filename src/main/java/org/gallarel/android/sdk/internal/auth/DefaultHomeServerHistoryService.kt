package org.gallarel.android.sdk.internal.auth

import android.content.Context
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService

/**
 * Remembers the homeservers signed in to, most recent first, in the SDK's preferences.
 */
internal class DefaultHomeServerHistoryService(context: Context) : HomeServerHistoryService {

    private val preferences = context.getSharedPreferences("gallarel_homeservers", Context.MODE_PRIVATE)

    override fun getKnownServersUrls(): List<String> =
            preferences.getString(KEY_URLS, null)?.split('\n')?.filter { it.isNotEmpty() }.orEmpty()

    override fun addHomeServerToHistory(url: String) {
        val urls = listOf(url) + getKnownServersUrls().filter { it != url }
        preferences.edit().putString(KEY_URLS, urls.take(MAX_URLS).joinToString("\n")).apply()
    }

    private companion object {
        const val KEY_URLS = "urls"
        const val MAX_URLS = 10
    }
}
