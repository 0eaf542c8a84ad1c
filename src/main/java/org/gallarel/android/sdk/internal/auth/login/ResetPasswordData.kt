package org.gallarel.android.sdk.internal.auth.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.internal.auth.registration.AddThreePidRegistrationResponse
import org.gallarel.android.sdk.internal.auth.registration.AuthParams

/** What a password reset keeps between the mail request and its confirmation. */
@JsonClass(generateAdapter = true)
internal data class ResetPasswordData(
        @Json(name = "addThreePidRegistrationResponse") val addThreePidRegistrationResponse: AddThreePidRegistrationResponse
)

/** The body that sets the new password once the user has followed the link of the reset mail. */
@JsonClass(generateAdapter = true)
internal data class ResetPasswordMailConfirmed(
        @Json(name = "auth") val auth: AuthParams? = null,
        @Json(name = "new_password") val newPassword: String? = null,
        @Json(name = "logout_devices") val logoutDevices: Boolean? = null
)
