package org.gallarel.android.sdk.api.session.crypto.keysbackup

import kotlinx.coroutines.flow.StateFlow
import org.gallarel.android.sdk.api.session.crypto.model.ImportRoomKeysResult

/**
 * The backup of the room keys on the homeserver (`m.megolm_backup.v1.curve25519-aes-sha2`): the keys are encrypted
 * to the backup's public key; its private key is the recovery key (or comes from a passphrase).
 */
interface KeysBackupService {
    /** Where the backup stands for this session, and its later changes. */
    fun getStateFlow(): StateFlow<KeysBackupState>

    /** The server's current backup version, or null when there is none. */
    suspend fun getCurrentVersion(): KeysVersionResult?

    /** Reads the server's backup into [getStateFlow] and, when this session trusts it, backs up the keys it misses. */
    suspend fun checkAndStartKeysBackup()

    /** Creates a backup version, its private key from [passphrase] or random, and backs up the keys; answers the recovery key. */
    suspend fun createKeysBackupVersion(passphrase: String?): String

    /** Deletes the backup [version] and its keys from the server. */
    suspend fun deleteBackup(version: String)

    /** Restores the keys of the current backup; a recovery key that isn't the backup's throws. */
    suspend fun restoreKeysWithRecoveryKey(recoveryKey: String): ImportRoomKeysResult

    /** True when [recoveryKey] is the key of the server's current backup. */
    suspend fun isValidRecoveryKeyForCurrentVersion(recoveryKey: String): Boolean

    /** Restores the keys of the current backup with the passphrase it was created with; a wrong one throws. */
    suspend fun restoreKeyBackupWithPassphrase(passphrase: String): ImportRoomKeysResult

    /** The private key of the current backup when this session holds it (made or restored here), else null. */
    fun getBackupPrivateKey(): ByteArray?

    /** How many of this session's room keys are not in the backup. */
    fun getNumberOfKeysToBackUp(): Int
}

/** Where the key backup stands for this session. */
enum class KeysBackupState {
    /** Not read from the server yet. */
    Unknown,

    /** The server has no backup. */
    Disabled,

    /** The server has a backup that this session can't trust (no signature of ours): it backs up nothing. */
    NotTrusted,

    /** Every key is in the backup. */
    ReadyToBackUp,

    /** Keys are being sent to the backup. */
    BackingUp,
}

/** A backup version of the server: its algorithm and auth data, and how many keys it holds. */
data class KeysVersionResult(
    val version: String,
    val algorithm: String,
    val authData: Map<String, Any>,
    val count: Int,
)
