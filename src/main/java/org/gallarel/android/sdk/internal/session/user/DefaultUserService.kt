package org.gallarel.android.sdk.internal.session.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.user.UserService
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.internal.session.SessionStore

/** The users of the store: the signed-in user's profile and the members of the rooms. */
internal class DefaultUserService(private val store: SessionStore) : UserService {

    override fun getUser(userId: String): User? = store.state.value.users[userId]

    override fun getUserLive(userId: String): Flow<Optional<User>> = store.state.map { Optional(it.users[userId]) }.distinctUntilChanged()
}
