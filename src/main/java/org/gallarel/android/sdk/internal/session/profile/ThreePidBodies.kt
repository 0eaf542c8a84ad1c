package org.gallarel.android.sdk.internal.session.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.internal.network.JsonDict

/** The body that removes an email address or phone number from the account. */
@JsonClass(generateAdapter = true)
data class DeleteThreePidBody(
        @Json(name = "medium") val medium: String,
        @Json(name = "address") val address: String
)

/** The answer to a removal: whether the identity server unbound the address ("success" or "no-support"). */
@JsonClass(generateAdapter = true)
data class DeleteThreePidResponse(
        @Json(name = "id_server_unbind_result") val idServerUnbindResult: String? = null
)

/** The body that adds a validated email address or phone number to the account. */
internal data class AddThreePidBody(
        @Json(name = "auth") val auth: JsonDict?,
        @Json(name = "client_secret") val clientSecret: String,
        @Json(name = "sid") val sid: String,
)
