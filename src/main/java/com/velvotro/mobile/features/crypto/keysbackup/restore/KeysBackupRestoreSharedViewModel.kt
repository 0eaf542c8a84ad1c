package com.velvotro.mobile.features.crypto.keysbackup.restore

import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.keysbackup.computeRecoveryKey
import org.gallarel.android.sdk.api.session.crypto.model.ImportRoomKeysResult
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageService
import javax.inject.Inject

/**
 * The step of the key backup restore that [KeysBackupRestoreActivity] shows, and the restore itself.
 */
class KeysBackupRestoreSharedViewModel @Inject constructor(
    private val stringProvider: StringProvider,
    private val matrix: Matrix,
) : ViewModel() {

    enum class Step { ENTER_PASSPHRASE, ENTER_RECOVERY_KEY, SUCCESS }

    private val _step = MutableStateFlow(Step.ENTER_PASSPHRASE)
    val step: StateFlow<Step> = _step

    /** Why the last passphrase or recovery key didn't restore the backup. */
    val restoreError = MutableStateFlow<String?>(null)
    var result: ImportRoomKeysResult? = null
        private set

    private lateinit var session: Session

    /**
     * Starts with the session to restore into: a backup made without a passphrase asks for the recovery key, unless
     * the secure storage, which may hold its key, opens with a passphrase.
     */
    fun initSession(session: Session) {
        if (this::session.isInitialized) return
        this.session = session
        viewModelScope.launch {
            val version = runCatching { session.cryptoService().keysBackupService().getCurrentVersion() }.getOrNull()
            val storage = session.cryptoService().sharedSecretStorageService()
            if (version != null && version.authData["private_key_salt"] == null && storage.getDefaultKeyId()?.let(storage::hasPassphrase) != true) {
                moveTo(Step.ENTER_RECOVERY_KEY)
            }
        }
    }

    fun moveTo(step: Step) {
        restoreError.value = null
        _step.value = step
    }

    /**
     * Restores the backup with [passphrase] or, when null, [recoveryKey], or else with the backup's key in the secure
     * storage that they open; a wrong one sets [restoreError].
     */
    fun restore(passphrase: String?, recoveryKey: String?) = viewModelScope.launch {
        restoreError.value = null
        val keysBackup = session.cryptoService().keysBackupService()
        runCatching { if (passphrase != null) keysBackup.restoreKeyBackupWithPassphrase(passphrase) else keysBackup.restoreKeysWithRecoveryKey(recoveryKey.orEmpty()) }
                .recoverCatching { keysBackup.restoreKeysWithRecoveryKey(recoveryKeyInSecureStorage(passphrase, recoveryKey) ?: throw it) }
                .onSuccess { result = it; moveTo(Step.SUCCESS) }
                .onFailure {
                    restoreError.value = stringProvider.getString(
                            if (passphrase != null) R.string.crypto_keys_backup_wrong_passphrase else R.string.crypto_keys_backup_wrong_recovery_key
                    )
                }
    }

    /** The recovery key of the key backup's key in the secure storage, opened with [passphrase] or [recoveryKey]; null when they don't open it. */
    private fun recoveryKeyInSecureStorage(passphrase: String?, recoveryKey: String?): String? {
        val storage = session.cryptoService().sharedSecretStorageService()
        val keyId = storage.getDefaultKeyId() ?: return null
        val key = (if (passphrase != null) storage.keyFromPassphrase(keyId, passphrase) else storage.keyFromRecoveryKey(keyId, recoveryKey.orEmpty())) ?: return null
        return computeRecoveryKey(Base64.decode(storage.getSecret(SharedSecretStorageService.KEYBACKUP_SECRET_SSSS_NAME, keyId, key), Base64.DEFAULT))
    }
}
