package org.gallarel.android.sdk.api.session.profile

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import org.gallarel.android.sdk.api.auth.UserInteractiveAuthInterceptor
import org.gallarel.android.sdk.api.session.identity.ThreePid

/**
 * The user's profile on the homeserver: display name, avatar and the third-party identifiers bound to the account.
 */
interface ProfileService {
    /** Reads the profile of [userId] from the homeserver into the session's users; one that doesn't exist fails. */
    suspend fun refreshProfile(userId: String)

    /** Sets the display name of [userId], the signed-in user. */
    suspend fun setDisplayName(userId: String, newDisplayName: String)

    /** Uploads the picture at [newAvatarUri] (named [fileName]) and makes it the avatar of [userId], the signed-in user. */
    suspend fun updateAvatar(userId: String, newAvatarUri: Uri, fileName: String)

    /** The account's third-party identifiers, and their later changes. */
    fun getThreePidsFlow(): Flow<List<ThreePid>>

    /** Starts adding [threePid]: the homeserver sends it a validation (email or SMS). */
    suspend fun addThreePid(threePid: ThreePid)

    /** Validates the phone number [threePid] with the [code] that its text message gave. */
    suspend fun submitSmsCode(threePid: ThreePid.Msisdn, code: String)

    /** Adds [threePid] to the account once the user validated it, with user-interactive auth. */
    suspend fun finalizeAddingThreePid(threePid: ThreePid, userInteractiveAuthInterceptor: UserInteractiveAuthInterceptor)

    suspend fun deleteThreePid(threePid: ThreePid)
}
