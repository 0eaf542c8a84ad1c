package org.gallarel.android.sdk.api.session.securestorage

/**
 * The secure secret storage of the account (4S, `m.secret_storage.v1.aes-hmac-sha2`): secrets in the account data,
 * each encrypted with a key that the user holds as a passphrase or a recovery key.
 */
interface SharedSecretStorageService {
    /** Makes the key [keyId] (from [passphrase], or random) and stores its description; answers the key. */
    suspend fun generateKey(keyId: String, passphrase: String?): SsssKeyCreationInfo

    /** Makes [keyId] the key that secrets are stored with. */
    suspend fun setDefaultKey(keyId: String)

    fun getDefaultKeyId(): String?

    /** True when the key [keyId] was made from a passphrase. */
    fun hasPassphrase(keyId: String): Boolean

    /** The key [keyId] from [passphrase] or from [recoveryKey], or null when it doesn't open the key. */
    fun keyFromPassphrase(keyId: String, passphrase: String): ByteArray?

    fun keyFromRecoveryKey(keyId: String, recoveryKey: String): ByteArray?

    /** Stores [secret] under [name], encrypted with [key], the key [keyId]. */
    suspend fun storeSecret(name: String, secret: String, keyId: String, key: ByteArray)

    /** The secret [name] decrypted with [key]; throws when it is missing or doesn't decrypt. */
    fun getSecret(name: String, keyId: String, key: ByteArray): String

    companion object {
        const val MASTER_KEY_SSSS_NAME = "m.cross_signing.master"
        const val SELF_SIGNING_KEY_SSSS_NAME = "m.cross_signing.self_signing"
        const val USER_SIGNING_KEY_SSSS_NAME = "m.cross_signing.user_signing"
        const val KEYBACKUP_SECRET_SSSS_NAME = "m.megolm_backup.v1"
    }
}

/** A new secure storage key: its id, the key, and the recovery key that shows it to the user. */
data class SsssKeyCreationInfo(
    val keyId: String,
    val key: ByteArray,
    val recoveryKey: String,
)
