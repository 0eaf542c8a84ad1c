package org.gallarel.android.sdk.api.session.account

import org.gallarel.android.sdk.api.auth.UserInteractiveAuthInterceptor

/**
 * The user's account on the homeserver.
 */
interface AccountService {
    /**
     * Deactivates the account for good; [eraseAllData] asks the homeserver to forget the user's messages.
     * [userInteractiveAuthInterceptor] answers the homeserver's authentication request.
     */
    suspend fun deactivateAccount(eraseAllData: Boolean, userInteractiveAuthInterceptor: UserInteractiveAuthInterceptor)
}
