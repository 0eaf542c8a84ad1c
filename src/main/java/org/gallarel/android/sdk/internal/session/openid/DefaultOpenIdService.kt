/*
 * Requests an OpenID token for the user from the homeserver and turns the JSON answer into an
 * OpenIdToken.
 */
package org.gallarel.android.sdk.internal.session.openid

import org.gallarel.android.sdk.api.session.openid.OpenIdService
import org.gallarel.android.sdk.api.session.openid.OpenIdToken
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.JsonDict
import org.gallarel.android.sdk.internal.network.URI_API_PREFIX_PATH_R0
import org.gallarel.android.sdk.internal.network.executeRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface OpenIdAPI {
    @POST(URI_API_PREFIX_PATH_R0 + "user/{userId}/openid/request_token")
    suspend fun openIdToken(@Path("userId") userId: String, @Body body: JsonDict = emptyMap()): JsonDict
}

internal class DefaultOpenIdService(
        private val userId: String,
        private val openIdAPI: OpenIdAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : OpenIdService {
    override suspend fun getOpenIdToken(): OpenIdToken {
        // The request body defaults to an empty JSON object.
        val answer = executeRequest(globalErrorReceiver) { openIdAPI.openIdToken(userId) }
        // access_token is required, and a missing one fails the cast. The other fields default to
        // "Bearer", an empty server name and an expiry of 0. A fractional expires_in is truncated,
        // so 3600.0 becomes 3600.
        return OpenIdToken(
                answer["access_token"] as String, answer["token_type"] as? String ?: "Bearer",
                answer["matrix_server_name"] as? String ?: "", (answer["expires_in"] as? Number)?.toInt() ?: 0
        )
    }
}
