package org.gallarel.android.sdk.api.session.crypto.verification

/**
 * A verification by comparing a short authentication string (emojis or decimals).
 */
interface SasVerificationTransaction : VerificationTransaction {
    fun getEmojiCodeRepresentation(): List<EmojiRepresentation>

    /** Called when the user confirms that both sides show the same code. */
    suspend fun userHasVerifiedShortCode()

    /** Called when the user says the codes differ: cancels the verification. */
    suspend fun shortCodeDoesNotMatch()
}
