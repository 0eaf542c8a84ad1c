package org.gallarel.android.sdk.api.session.user

import kotlinx.coroutines.flow.Flow
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.util.Optional

/**
 * The users that the session knows, with their display name and avatar.
 */
interface UserService {
    fun getUser(userId: String): User?

    /** The user [userId] and their later changes (absent while unknown). */
    fun getUserLive(userId: String): Flow<Optional<User>>

    /** The users of the homeserver's directory that match [search] (by id or display name), at most [limit]. */
    suspend fun searchUsersDirectory(search: String, limit: Int): List<User>
}
