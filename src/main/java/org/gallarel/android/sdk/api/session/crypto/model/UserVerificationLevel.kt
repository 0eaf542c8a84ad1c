package org.gallarel.android.sdk.api.session.crypto.model

/**
 * How far a user's identity is trusted by the current session.
 */
enum class UserVerificationLevel {
    VERIFIED_ALL_DEVICES_TRUSTED,
    VERIFIED_WITH_DEVICES_UNTRUSTED,
    UNVERIFIED_BUT_WAS_PREVIOUSLY,
    WAS_NEVER_VERIFIED,
}
