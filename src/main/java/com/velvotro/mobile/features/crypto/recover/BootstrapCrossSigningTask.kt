package com.velvotro.mobile.features.crypto.recover

import android.util.Base64
import com.velvotro.mobile.core.resources.StringProvider
import org.gallarel.android.sdk.api.auth.UserInteractiveAuthInterceptor
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.keysbackup.extractCurveKeyFromRecoveryKey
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
     * Creates the cross-signing keys (the homeserver may ask [uiaInterceptor] who the user is, when the account has
     * them already), a secure storage key from [passphrase] (or a random one) as the default key, and stores the
     * cross-signing private keys with it, and the key of the key backup: the one this session holds, or a new backup's
     * when the server has none (an existing one is opened first by [BackupToQuadSMigrationTask]); answers the recovery key.
     */
    suspend fun execute(passphrase: String?, uiaInterceptor: UserInteractiveAuthInterceptor? = null): String {
        val crossSigning = session.cryptoService().crossSigningService()
        crossSigning.initializeCrossSigning(uiaInterceptor)
        val storage = session.cryptoService().sharedSecretStorageService()
        val keyInfo = storage.generateKey(UUID.randomUUID().toString(), passphrase)
        storage.setDefaultKey(keyInfo.keyId)
        val keys = crossSigning.getCrossSigningPrivateKeys()
        val keysBackup = session.cryptoService().keysBackupService()
        val backupKey = keysBackup.getBackupPrivateKey()
                ?: keysBackup.takeIf { it.getCurrentVersion() == null }?.let { extractCurveKeyFromRecoveryKey(it.createKeysBackupVersion(null)) }
        listOf(
                SharedSecretStorageService.MASTER_KEY_SSSS_NAME to keys?.master,
                SharedSecretStorageService.SELF_SIGNING_KEY_SSSS_NAME to keys?.selfSigned,
                SharedSecretStorageService.USER_SIGNING_KEY_SSSS_NAME to keys?.user,
        ).forEach { (name, secret) -> storage.storeSecret(name, secret!!, keyInfo.keyId, keyInfo.key) }
        backupKey?.let {
            storage.storeSecret(SharedSecretStorageService.KEYBACKUP_SECRET_SSSS_NAME, Base64.encodeToString(it, Base64.NO_WRAP), keyInfo.keyId, keyInfo.key)
        }
        return keyInfo.recoveryKey
    }
}
