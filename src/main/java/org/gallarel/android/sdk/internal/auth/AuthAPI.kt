package org.gallarel.android.sdk.internal.auth

import org.gallarel.android.sdk.internal.auth.data.Credentials
import org.gallarel.android.sdk.internal.auth.data.LoginFlowResponse
import org.gallarel.android.sdk.internal.auth.data.PasswordLoginParams
import org.gallarel.android.sdk.internal.auth.data.RegistrationParams
import org.gallarel.android.sdk.internal.auth.data.TokenLoginParams
import org.gallarel.android.sdk.internal.auth.data.WellKnown
import org.gallarel.android.sdk.internal.auth.login.ResetPasswordMailConfirmed
import org.gallarel.android.sdk.internal.auth.registration.AddThreePidRegistrationParams
import org.gallarel.android.sdk.internal.auth.registration.AddThreePidRegistrationResponse
import org.gallarel.android.sdk.internal.network.URI_API_PREFIX_PATH_R0
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * The endpoints of the client-server API that sign in and up, relative to the homeserver's base URL.
 */
internal interface AuthAPI {
    @GET(URI_API_PREFIX_PATH_R0 + "login")
    suspend fun getLoginFlows(): LoginFlowResponse

    @POST(URI_API_PREFIX_PATH_R0 + "login")
    suspend fun login(@Body loginParams: PasswordLoginParams): Credentials

    @POST(URI_API_PREFIX_PATH_R0 + "login")
    suspend fun loginWithToken(@Body loginParams: TokenLoginParams): Credentials

    @GET(".well-known/matrix/client")
    suspend fun getWellKnown(): WellKnown

    /** Answers 401 with the stages left until the last one is done; then the account's credentials. */
    @POST(URI_API_PREFIX_PATH_R0 + "register")
    suspend fun register(@Body registrationParams: RegistrationParams): Credentials

    /** Asks the homeserver to send a validation token to an email address or phone number ([medium]). */
    @POST(URI_API_PREFIX_PATH_R0 + "register/{medium}/requestToken")
    suspend fun add3Pid(@Path("medium") medium: String, @Body params: AddThreePidRegistrationParams): AddThreePidRegistrationResponse

    /** Sends the code that validates a phone number to the URL the token request gave. */
    @POST
    suspend fun submitValidationToken(@Url url: String, @Body body: Map<String, String>)

    @POST(URI_API_PREFIX_PATH_R0 + "account/password/email/requestToken")
    suspend fun resetPassword(@Body params: AddThreePidRegistrationParams): AddThreePidRegistrationResponse

    @POST(URI_API_PREFIX_PATH_R0 + "account/password")
    suspend fun resetPasswordMailConfirmed(@Body params: ResetPasswordMailConfirmed)
}
