package org.gallarel.android.sdk.api.auth.registration

/**
 * Signs up on the homeserver that the authentication service has selected; each call answers with the stages left.
 */
interface RegistrationWizard {
    suspend fun createAccount(userName: String?, password: String?, initialDeviceDisplayName: String?): RegistrationResult

    suspend fun performReCaptcha(response: String): RegistrationResult

    suspend fun acceptTerms(): RegistrationResult

    suspend fun addEmail(email: String): RegistrationResult

    /** Tries the email stage again every [delayMillis] until the link sent to the address is opened. */
    suspend fun checkIfEmailHasBeenValidated(delayMillis: Long): RegistrationResult

    suspend fun addMsisdn(msisdn: String, countryCode: String): RegistrationResult

    /** Sends the code that the homeserver texted to the phone number. */
    suspend fun validateMsisdnCode(code: String): RegistrationResult

    suspend fun dummy(): RegistrationResult
}
