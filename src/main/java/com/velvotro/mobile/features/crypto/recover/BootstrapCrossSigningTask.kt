package com.velvotro.mobile.features.crypto.recover

import com.velvotro.mobile.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageService
import java.util.UUID
import javax.inject.Inject

/**
 * Sets up cross-signing and the secure backup of the session's secrets.
 */
class BootstrapCrossSigningTask @Inject constructor(
    private val session: Session,
    private val stringProvider: StringProvider,
) {
    /**
     * Creates the cross-signing keys, a secure storage key from [passphrase] (or a random one) as the default key, and
     * stores the cross-signing private keys with it; answers the recovery key.
     */
    suspend fun execute(passphrase: String?): String {
        val crossSigning = session.cryptoService().crossSigningService()
        crossSigning.initializeCrossSigning(null)
        val storage = session.cryptoService().sharedSecretStorageService()
        val keyInfo = storage.generateKey(UUID.randomUUID().toString(), passphrase)
        storage.setDefaultKey(keyInfo.keyId)
        val keys = crossSigning.getCrossSigningPrivateKeys()
        listOf(
                SharedSecretStorageService.MASTER_KEY_SSSS_NAME to keys?.master,
                SharedSecretStorageService.SELF_SIGNING_KEY_SSSS_NAME to keys?.selfSigned,
                SharedSecretStorageService.USER_SIGNING_KEY_SSSS_NAME to keys?.user,
        ).forEach { (name, secret) -> storage.storeSecret(name, secret!!, keyInfo.keyId, keyInfo.key) }
        return keyInfo.recoveryKey
    }
}
