package org.gallarel.android.sdk.api.session.profile

import kotlinx.coroutines.flow.Flow
import org.gallarel.android.sdk.api.session.identity.ThreePid

/**
 * The user's profile on the homeserver: here, the third-party identifiers bound to the account.
 */
interface ProfileService {
    /** The account's third-party identifiers, and their later changes. */
    fun getThreePidsFlow(): Flow<List<ThreePid>>

    /** Starts adding [threePid]: the homeserver sends it a validation (email or SMS). */
    suspend fun addThreePid(threePid: ThreePid)

    suspend fun deleteThreePid(threePid: ThreePid)
}
