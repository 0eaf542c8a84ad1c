package org.gallarel.android.sdk.api.session.accountdata

import kotlinx.coroutines.flow.Flow

/**
 * The account data of the user (events stored on the homeserver, one per type).
 */
interface SessionAccountDataService {
    /**
     * Replaces the user's account data of [type] with [content].
     */
    suspend fun updateUserAccountData(type: String, content: Map<String, Any>)

    /** The user's account data event of [type], if any. */
    fun getUserAccountDataEvent(type: String): UserAccountDataEvent?

    /** The user's account data event of [type], and its later updates. */
    fun getUserAccountDataEventFlow(type: String): Flow<UserAccountDataEvent?>

    /** The user's account data events of [types] (all types when empty), and their later updates. */
    fun getUserAccountDataEventsFlow(types: Set<String>): Flow<List<UserAccountDataEvent>>
}
