package org.gallarel.android.sdk.api.session.crypto

import org.gallarel.android.sdk.api.session.crypto.crosssigning.CrossSigningService
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService

/**
 * The end-to-end encryption of a session.
 */
interface CryptoService {
    fun verificationService(): VerificationService

    fun crossSigningService(): CrossSigningService
}
