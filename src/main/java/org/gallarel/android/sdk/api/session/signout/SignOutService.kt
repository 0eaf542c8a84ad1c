package org.gallarel.android.sdk.api.session.signout

/**
 * Signs the session out.
 */
interface SignOutService {
    /**
     * Signs out: with [signOutFromHomeserver] the homeserver revokes the access token (`/logout`); in any case the
     * stored session is deleted and the session closed.
     */
    suspend fun signOut(signOutFromHomeserver: Boolean)
}
