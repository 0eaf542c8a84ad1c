package com.velvotro.mobile.features.crypto.recover

import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.crypto.keysbackup.extractCurveKeyFromRecoveryKey
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Moves the secret of an existing key backup into the secure storage: opens the backup with it, so that
 * [BootstrapCrossSigningTask] stores the backup's key with the other secrets.
 */
class BackupToQuadSMigrationTask @Inject constructor(
    private val session: Session,
    private val stringProvider: StringProvider,
) {
    /** True when the server has a key backup whose key this session doesn't hold: its secret must be asked. */
    suspend fun isNeeded(): Boolean {
        val keysBackup = session.cryptoService().keysBackupService()
        return keysBackup.getBackupPrivateKey() == null && keysBackup.getCurrentVersion() != null
    }

    /**
     * Opens the key backup with [secret], its recovery key or passphrase, so that this session holds its key for
     * [BootstrapCrossSigningTask] to store (its keys are restored on the way); answers why it failed, or null.
     */
    suspend fun execute(secret: String): String? {
        val keysBackup = session.cryptoService().keysBackupService()
        return runCatching {
            if (extractCurveKeyFromRecoveryKey(secret) != null) keysBackup.restoreKeysWithRecoveryKey(secret) else keysBackup.restoreKeyBackupWithPassphrase(secret)
        }.exceptionOrNull()?.let { error ->
            if (error is CancellationException) throw error
            error.takeIf { it !is MXCryptoError }?.localizedMessage ?: stringProvider.getString(R.string.crypto_bootstrap_migrate_wrong_secret)
        }
    }
}
