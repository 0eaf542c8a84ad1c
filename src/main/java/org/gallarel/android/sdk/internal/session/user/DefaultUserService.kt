/*
 * Serves users from the session store and searches the homeserver's user directory. getUser and
 * getUserLive only read the store's state, as a snapshot or as a flow. Directory search makes one
 * request and returns its users without adding them to the store.
 */
package org.gallarel.android.sdk.internal.session.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.user.UserService
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.URI_API_PREFIX_PATH_R0
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.SessionStore
import org.gallarel.android.sdk.internal.session.user.model.SearchUsersParams
import org.gallarel.android.sdk.internal.session.user.model.SearchUsersResponse
import retrofit2.http.Body
import retrofit2.http.POST

internal interface UserAPI {
    @POST(URI_API_PREFIX_PATH_R0 + "user_directory/search")
    suspend fun searchUsers(@Body params: SearchUsersParams): SearchUsersResponse
}

/** The users of the store (the signed-in user's profile and the members of the rooms), and the homeserver's directory. */
internal class DefaultUserService(
        private val store: SessionStore,
        private val userAPI: UserAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : UserService {

    /**
     * Null for a user the store doesn't hold.
     */
    override fun getUser(userId: String): User? = store.state.value.users[userId]

    /**
     * Wrapping in Optional lets the flow emit a missing user as an empty value instead of emitting
     * nothing.
     */
    override fun getUserLive(userId: String): Flow<Optional<User>> = store.state.map { Optional(it.users[userId]) }.distinctUntilChanged()

    /**
     * The directory returns at most limit matches; each is turned into a User with id, display
     * name and avatar only.
     */
    override suspend fun searchUsersDirectory(search: String, limit: Int): List<User> =
            executeRequest(globalErrorReceiver) { userAPI.searchUsers(SearchUsersParams(search, limit)) }.users
                    .map { User(it.userId, it.displayName, it.avatarUrl) }
}
