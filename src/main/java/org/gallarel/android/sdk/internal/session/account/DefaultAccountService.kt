/*
 * Deactivates the user's account on the homeserver through a POST that goes via the
 * user-interactive auth flow. Each auth dict that the flow supplies is sent together with the
 * erase flag. The session-ending callback runs only after that flow returns.
 */
package org.gallarel.android.sdk.internal.session.account

import com.squareup.moshi.Json
import org.gallarel.android.sdk.api.auth.UserInteractiveAuthInterceptor
import org.gallarel.android.sdk.api.session.account.AccountService
import org.gallarel.android.sdk.internal.auth.withUserInteractiveAuth
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.JsonDict
import org.gallarel.android.sdk.internal.network.URI_API_PREFIX_PATH_R0
import org.gallarel.android.sdk.internal.network.executeRequest
import retrofit2.http.Body
import retrofit2.http.POST

internal interface AccountAPI {
    @POST(URI_API_PREFIX_PATH_R0 + "account/deactivate")
    suspend fun deactivate(@Body params: DeactivateAccountParams)
}

/**
 * The erase flag defaults to false and is sent just as the caller passes it.
 */
internal data class DeactivateAccountParams(
        @Json(name = "auth") val auth: JsonDict? = null,
        @Json(name = "erase") val erase: Boolean = false,
)

/**
 * The user's account: deactivating it, with user-interactive auth, ends the session ([onDeactivated]).
 */
internal class DefaultAccountService(
        private val accountAPI: AccountAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val onDeactivated: () -> Unit,
) : AccountService {

    override suspend fun deactivateAccount(eraseAllData: Boolean, userInteractiveAuthInterceptor: UserInteractiveAuthInterceptor) {
        withUserInteractiveAuth(userInteractiveAuthInterceptor) { auth ->
            executeRequest(globalErrorReceiver) { accountAPI.deactivate(DeactivateAccountParams(auth, eraseAllData)) }
        }
        // This line is reached only when the auth block returns normally, so if the request
        // throws, the session stays open.
        onDeactivated()
    }
}
