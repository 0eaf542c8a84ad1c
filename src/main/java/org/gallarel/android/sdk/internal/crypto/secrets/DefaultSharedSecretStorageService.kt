/*
 * Creates secret storage keys, checks candidate keys against their stored description, and
 * encrypts secrets into user account data. A key comes from random bytes or from a passphrase. Its
 * description holds a check value made by encrypting 32 zero bytes under the key with an empty
 * name; checkKey repeats that with the stored IV and compares the MACs. Secrets go through the
 * same encrypt helper under their own name, so each name gets its own AES and MAC keys, and one
 * secret can hold entries for several key ids.
 */
package org.gallarel.android.sdk.internal.crypto.secrets

import org.gallarel.android.sdk.api.session.accountdata.SessionAccountDataService
import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.crypto.keysbackup.computeRecoveryKey
import org.gallarel.android.sdk.api.session.crypto.keysbackup.extractCurveKeyFromRecoveryKey
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageService
import org.gallarel.android.sdk.api.session.securestorage.SsssKeyCreationInfo
import org.gallarel.android.sdk.internal.crypto.aesCtr
import org.gallarel.rustcomponents.sdk.crypto.hkdf
import org.gallarel.rustcomponents.sdk.crypto.hmac
import org.gallarel.android.sdk.internal.crypto.obj
import org.gallarel.android.sdk.internal.crypto.pbkdf2
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher

private const val ALGORITHM = "m.secret_storage.v1.aes-hmac-sha2"
private const val KEY_PREFIX = "m.secret_storage.key."
private const val DEFAULT_KEY = "m.secret_storage.default_key"
private const val ITERATIONS = 100_000

/**
 * The secure secret storage in the account data, as the spec has it: a key's description (`m.secret_storage.key.ID`,
 * with the PBKDF2 parameters of its passphrase, and the IV and MAC of zeros that check the key) and each secret's
 * account data, encrypted per key with AES-CTR and HMAC-SHA256 keys from HKDF of the key and the secret's name.
 */
internal class DefaultSharedSecretStorageService(
        private val accountDataService: SessionAccountDataService,
) : SharedSecretStorageService {

    private val random = SecureRandom()

    override suspend fun generateKey(keyId: String, passphrase: String?): SsssKeyCreationInfo {
        // 32 characters drawn from the 62-character alphabet; only a passphrase key gets a salt.
        val salt = passphrase?.let { String(CharArray(32) { ALPHABET[random.nextInt(ALPHABET.length)] }) }
        val key = if (passphrase != null) pbkdf2(passphrase, salt!!.toByteArray(), ITERATIONS, 256) else ByteArray(32).also(random::nextBytes)
        // checkKey encrypts the empty name and the zero bytes again, so the two call sites have to
        // stay equal.
        val check = encrypt("", ByteArray(32), key)
        val description = mapOf("algorithm" to ALGORITHM, "iv" to check.getValue("iv"), "mac" to check.getValue("mac")) +
                (salt?.let { mapOf("passphrase" to mapOf("algorithm" to "m.pbkdf2", "salt" to it, "iterations" to ITERATIONS)) } ?: emptyMap())
        accountDataService.updateUserAccountData(KEY_PREFIX + keyId, description)
        // The new key is not made the default here; setDefaultKey does that separately.
        return SsssKeyCreationInfo(keyId, key, computeRecoveryKey(key))
    }

    override suspend fun setDefaultKey(keyId: String) = accountDataService.updateUserAccountData(DEFAULT_KEY, mapOf("key" to keyId))

    override fun getDefaultKeyId(): String? = accountDataService.getUserAccountDataEvent(DEFAULT_KEY)?.content?.get("key") as? String

    private fun description(keyId: String) = accountDataService.getUserAccountDataEvent(KEY_PREFIX + keyId)?.content

    override fun hasPassphrase(keyId: String): Boolean = description(keyId)?.obj("passphrase") != null

    override fun keyFromPassphrase(keyId: String, passphrase: String): ByteArray? {
        val parameters = description(keyId)?.obj("passphrase") ?: return null
        // Salt and iterations come from the description, and a missing one makes the cast throw;
        // the derived key is returned only if checkKey accepts it, otherwise null.
        val key = pbkdf2(passphrase, (parameters["salt"] as String).toByteArray(), (parameters["iterations"] as Number).toInt(), 256)
        return key.takeIf { checkKey(keyId, it) }
    }

    override fun keyFromRecoveryKey(keyId: String, recoveryKey: String): ByteArray? =
            extractCurveKeyFromRecoveryKey(recoveryKey)?.takeIf { checkKey(keyId, it) }

    /** True when [key] gives the MAC of zeros that the description of [keyId] holds. */
    private fun checkKey(keyId: String, key: ByteArray): Boolean {
        val description = description(keyId) ?: return false
        val iv = (description["iv"] as? String)?.let(::decode) ?: return false
        // Reusing the stored IV makes the encryption repeatable, so the right key gives the same
        // MAC; a missing description or IV gives false.
        return description["mac"] == encrypt("", ByteArray(32), key, iv)["mac"]
    }

    override suspend fun storeSecret(name: String, secret: String, keyId: String, key: ByteArray) {
        val existing = accountDataService.getUserAccountDataEvent(name)?.content?.obj("encrypted").orEmpty()
        // Entries for other key ids are kept; storing again under the same key id replaces its
        // entry.
        accountDataService.updateUserAccountData(name, mapOf("encrypted" to existing + (keyId to encrypt(name, secret.toByteArray(), key))))
    }

    override fun getSecret(name: String, keyId: String, key: ByteArray): String {
        val encrypted = accountDataService.getUserAccountDataEvent(name)?.content?.obj("encrypted")?.obj(keyId)
                ?: throw MXCryptoError("The secret $name is not stored with the key $keyId")
        val (aesKey, macKey) = keys(key, name)
        val ciphertext = decode(encrypted["ciphertext"] as String)
        // The MAC is checked before decrypting, so a wrong key throws instead of returning garbage
        // text; a missing field makes a cast throw first.
        if (!MessageDigest.isEqual(hmac(macKey, ciphertext), decode(encrypted["mac"] as String))) throw MXCryptoError("Bad MAC: wrong key")
        return String(aesCtr(Cipher.DECRYPT_MODE, aesKey, decode(encrypted["iv"] as String), ciphertext))
    }

    private fun encrypt(name: String, data: ByteArray, key: ByteArray, iv: ByteArray = newIv()): Map<String, String> {
        val (aesKey, macKey) = keys(key, name)
        val ciphertext = aesCtr(Cipher.ENCRYPT_MODE, aesKey, iv, data)
        return mapOf("iv" to encode(iv), "ciphertext" to encode(ciphertext), "mac" to encode(hmac(macKey, ciphertext)))
    }

    /**
     * 64 HKDF bytes bound to the secret's name: the first 32 are the AES key and the last 32 the
     * HMAC key.
     */
    private fun keys(key: ByteArray, name: String): Pair<ByteArray, ByteArray> = hkdf(key, name, 64).let { it.copyOf(32) to it.copyOfRange(32, 64) }

    /**
     * Clearing the top bit of byte 8 keeps the low 64 bits of the IV below 2^63.
     */
    private fun newIv() = ByteArray(16).also(random::nextBytes).also { it[8] = (it[8].toInt() and 0x7f).toByte() }

    private fun encode(bytes: ByteArray) = Base64.getEncoder().encodeToString(bytes)

    private fun decode(text: String) = Base64.getDecoder().decode(text)

    private companion object {
        const val ALPHABET = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
    }
}
