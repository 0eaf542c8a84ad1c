package org.gallarel.android.sdk.api.session.openid

/** The OpenID token that proves the user's identity to a third party (e.g. a widget), which checks it with the homeserver. */
data class OpenIdToken(
    val accessToken: String,
    val tokenType: String,
    val matrixServerName: String,
    val expiresIn: Int,
)

interface OpenIdService {
    /** Asks the homeserver for a new OpenID token of the user. */
    suspend fun getOpenIdToken(): OpenIdToken
}
