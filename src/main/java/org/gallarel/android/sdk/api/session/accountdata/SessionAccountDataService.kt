package org.gallarel.android.sdk.api.session.accountdata

/**
 * The account data of the user (events stored on the homeserver, one per type).
 */
interface SessionAccountDataService {
    /**
     * Replaces the user's account data of [type] with [content].
     */
    suspend fun updateUserAccountData(type: String, content: Map<String, Any>)
}
