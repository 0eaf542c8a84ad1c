package org.gallarel.android.sdk.internal.auth.registration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The body that asks the homeserver to send a validation token to an email address or a phone number. */
@JsonClass(generateAdapter = true)
internal data class AddThreePidRegistrationParams(
        @Json(name = "client_secret") val clientSecret: String,
        @Json(name = "send_attempt") val sendAttempt: Int,
        @Json(name = "next_link") val nextLink: String? = null,
        @Json(name = "id_server") val idServer: String? = null,
        @Json(name = "email") val email: String? = null,
        @Json(name = "country") val countryCode: String? = null,
        @Json(name = "phone_number") val msisdn: String? = null
)

/** The answer to a token request: the validation session id and, maybe, the URL to submit the token to. */
@JsonClass(generateAdapter = true)
data class AddThreePidRegistrationResponse(
        @Json(name = "sid") val sid: String,
        @Json(name = "submit_url") val submitUrl: String? = null
)

/** The user-interactive authentication block of a request: the stage, the session and any third-party credentials. */
@JsonClass(generateAdapter = true)
data class AuthParams(
        @Json(name = "type") val type: String,
        @Json(name = "session") val session: String? = null,
        @Json(name = "threepid_creds") val threePidCredentials: Map<String, String>? = null
)
