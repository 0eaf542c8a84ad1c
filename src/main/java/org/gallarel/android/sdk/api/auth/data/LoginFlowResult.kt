package org.gallarel.android.sdk.api.auth.data

/**
 * What a homeserver answered about its sign-in flows.
 */
data class LoginFlowResult(
        /** The flow types, e.g. "m.login.password", "m.login.sso". */
        val supportedLoginTypes: List<String>,
        val homeServerUrl: String,
) {
    companion object {
        const val LOGIN_TYPE_PASSWORD = "m.login.password"
        const val LOGIN_TYPE_SSO = "m.login.sso"
    }
}
