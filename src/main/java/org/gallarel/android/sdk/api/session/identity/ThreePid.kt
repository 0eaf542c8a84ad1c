package org.gallarel.android.sdk.api.session.identity

/**
 * A third-party identifier of the user: an email address or a phone number.
 */
sealed class ThreePid(open val value: String) {
    data class Email(val email: String) : ThreePid(email)
    data class Msisdn(val msisdn: String) : ThreePid(msisdn)
}
