/*
 * Serves the user's global account data from the SessionStore state that the sync fills, and
 * writes it with a PUT to the homeserver. After a write, the store is updated at once, so readers
 * see the new content without waiting for the next sync. That sync later puts content under the
 * same type key. Both flows map each store state to the wanted entries and drop repeated results
 * with distinctUntilChanged.
 */
package org.gallarel.android.sdk.internal.session.accountdata

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.accountdata.SessionAccountDataService
import org.gallarel.android.sdk.api.session.accountdata.UserAccountDataEvent
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.JsonDict
import org.gallarel.android.sdk.internal.network.URI_API_PREFIX_PATH_R0
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.SessionStore
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface AccountDataAPI {
    @PUT(URI_API_PREFIX_PATH_R0 + "user/{userId}/account_data/{type}")
    suspend fun setAccountData(@Path("userId") userId: String, @Path("type") type: String, @Body content: JsonDict)
}

/**
 * The user's global account data: read from the store that the sync fills, written to the homeserver.
 */
internal class DefaultSessionAccountDataService(
        private val userId: String,
        private val accountDataAPI: AccountDataAPI,
        private val store: SessionStore,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : SessionAccountDataService {

    override suspend fun updateUserAccountData(type: String, content: Map<String, Any>) {
        executeRequest(globalErrorReceiver) { accountDataAPI.setAccountData(userId, type, content) }
        // Reached only when the request did not throw. This replaces any content already held for
        // the type.
        store.update { it.copy(accountData = it.accountData + (type to content)) }
    }

    /**
     * Reads a snapshot of the current state and answers null when the type has been neither synced
     * nor written.
     */
    override fun getUserAccountDataEvent(type: String): UserAccountDataEvent? =
            store.state.value.accountData[type]?.let { UserAccountDataEvent(type, it) }

    override fun getUserAccountDataEventFlow(type: String): Flow<UserAccountDataEvent?> =
            store.state.map { state -> state.accountData[type]?.let { UserAccountDataEvent(type, it) } }.distinctUntilChanged()

    /**
     * An empty types set selects every type. For example, setOf() returns all entries, while a set
     * holding one type returns at most one event.
     */
    override fun getUserAccountDataEventsFlow(types: Set<String>): Flow<List<UserAccountDataEvent>> =
            store.state.map { state ->
                state.accountData.filterKeys { types.isEmpty() || it in types }.map { (type, content) -> UserAccountDataEvent(type, content) }
            }.distinctUntilChanged()
}
