package org.gallarel.android.sdk.internal.session.signout

import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.failure.MatrixError
import org.gallarel.android.sdk.api.session.signout.SignOutService
import org.gallarel.android.sdk.internal.network.URI_API_PREFIX_PATH_R0
import org.gallarel.android.sdk.internal.network.executeRequest
import retrofit2.http.POST

internal interface SignOutAPI {
    @POST(URI_API_PREFIX_PATH_R0 + "logout")
    suspend fun logout()
}

/**
 * Signs out: the sync stops (its next request would find the token revoked), the homeserver revokes the token (a token
 * it no longer knows is already signed out), then [onSignedOut] deletes the stored session and closes it.
 */
internal class DefaultSignOutService(
        private val signOutAPI: SignOutAPI,
        private val stopSync: () -> Unit,
        private val onSignedOut: () -> Unit,
) : SignOutService {

    override suspend fun signOut(signOutFromHomeserver: Boolean) {
        if (signOutFromHomeserver) {
            stopSync()
            try {
                executeRequest(null) { signOutAPI.logout() }
            } catch (failure: Failure.ServerError) {
                if (failure.error.code != MatrixError.M_UNKNOWN_TOKEN) throw failure
            }
        }
        onSignedOut()
    }
}
