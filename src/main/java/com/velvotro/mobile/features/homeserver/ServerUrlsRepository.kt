/*
 * Keeps the history as one preference string with the URLs joined by newlines. Reading splits the
 * string and drops blank pieces. Adding a URL puts it first, removes its older copy and keeps at
 * most MAX_URLS entries.
 */
package com.velvotro.mobile.features.homeserver

import android.content.SharedPreferences
import androidx.core.content.edit
import com.velvotro.mobile.core.di.DefaultPreferences
import com.velvotro.mobile.core.resources.StringProvider
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService
import javax.inject.Inject

/**
 * Remembers the homeserver URLs that the user signed in with, most recent first: the known servers that onboarding
 * offers.
 */
class ServerUrlsRepository @Inject constructor(
        @DefaultPreferences private val sharedPreferences: SharedPreferences,
        private val stringProvider: StringProvider,
) : HomeServerHistoryService {

    /**
     * A missing preference gives an empty list.
     */
    override fun getKnownServersUrls(): List<String> =
            sharedPreferences.getString(HOME_SERVER_URLS_PREF, null)?.split('\n')?.filter { it.isNotEmpty() }.orEmpty()

    override fun addHomeServerToHistory(url: String) {
        // For example, with history [a, b, c], adding b gives [b, a, c], so a URL appears only
        // once.
        val urls = listOf(url) + getKnownServersUrls().filter { it != url }
        // When an 11th distinct URL is added, take() drops the oldest one.
        sharedPreferences.edit { putString(HOME_SERVER_URLS_PREF, urls.take(MAX_URLS).joinToString("\n")) }
    }

    private companion object {
        const val HOME_SERVER_URLS_PREF = "HOME_SERVER_URLS_PREF"
        const val MAX_URLS = 10
    }
}
