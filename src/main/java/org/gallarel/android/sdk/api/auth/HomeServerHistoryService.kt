package org.gallarel.android.sdk.api.auth

/**
 * Remembers the homeservers that the user has signed in to.
 */
interface HomeServerHistoryService {
    fun getKnownServersUrls(): List<String>

    fun addHomeServerToHistory(url: String)
}
