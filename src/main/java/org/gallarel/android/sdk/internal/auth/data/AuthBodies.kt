package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.Json
import org.gallarel.android.sdk.internal.network.JsonDict

/** The sign-in flows of a homeserver (GET /login). */
internal data class LoginFlowResponse(
        @Json(name = "flows") val flows: List<LoginFlow>? = null
)

internal data class LoginFlow(
        @Json(name = "type") val type: String? = null
)

/** The homeserver that a domain's .well-known/matrix/client names. */
internal data class WellKnown(
        @Json(name = "m.homeserver") val homeServer: WellKnownBaseConfig? = null
)

internal data class WellKnownBaseConfig(
        @Json(name = "base_url") val baseUrl: String? = null
)

/** What a successful /login or /register answers. */
internal data class Credentials(
        @Json(name = "user_id") val userId: String,
        @Json(name = "access_token") val accessToken: String,
        @Json(name = "device_id") val deviceId: String? = null,
)

/** The body of an m.login.password sign-in. */
internal data class PasswordLoginParams(
        @Json(name = "identifier") val identifier: Map<String, String>,
        @Json(name = "password") val password: String,
        @Json(name = "type") val type: String = "m.login.password",
        @Json(name = "initial_device_display_name") val deviceDisplayName: String? = null,
        @Json(name = "device_id") val deviceId: String? = null,
)

/** The body of an m.login.token sign-in, with the token of a single sign-on's redirect. */
internal data class TokenLoginParams(
        @Json(name = "token") val token: String,
        @Json(name = "type") val type: String = "m.login.token",
)

/** The body of /register: the account, and the stage of user-interactive authentication it completes. */
internal data class RegistrationParams(
        @Json(name = "username") val username: String? = null,
        @Json(name = "password") val password: String? = null,
        @Json(name = "initial_device_display_name") val initialDeviceDisplayName: String? = null,
        @Json(name = "auth") val auth: JsonDict? = null,
)
