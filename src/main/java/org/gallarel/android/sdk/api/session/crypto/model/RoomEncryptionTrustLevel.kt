package org.gallarel.android.sdk.api.session.crypto.model

/**
 * How far the devices of a room, or one device, are trusted.
 */
enum class RoomEncryptionTrustLevel {
    /** Not verified. */
    Warning,

    /** Encrypted, nothing known about verification. */
    Default,

    /** Verified. */
    Trusted,

    /** Encrypted with an algorithm the app doesn't support. */
    E2EWithUnsupportedAlgorithm,
}
