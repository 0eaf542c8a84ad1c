package org.gallarel.android.sdk.api.session.crypto.verification

/**
 * The ways two devices can verify each other.
 */
enum class VerificationMethod {
    SAS,
    QR_CODE_SHOW,
    QR_CODE_SCAN,
}
