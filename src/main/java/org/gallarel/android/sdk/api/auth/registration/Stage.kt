package org.gallarel.android.sdk.api.auth.registration

/**
 * A stage of a registration flow.
 */
sealed class Stage(open val mandatory: Boolean) {
    data class ReCaptcha(override val mandatory: Boolean, val publicKey: String) : Stage(mandatory)
    data class Email(override val mandatory: Boolean) : Stage(mandatory)
    data class Msisdn(override val mandatory: Boolean) : Stage(mandatory)
    data class Terms(override val mandatory: Boolean, val policies: List<Policy>) : Stage(mandatory)
    data class Dummy(override val mandatory: Boolean) : Stage(mandatory)
}

/** A policy that the user accepts to register. */
data class Policy(val name: String, val url: String)
