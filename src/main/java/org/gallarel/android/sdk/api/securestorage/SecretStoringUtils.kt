/*
 * A secret is encrypted under the key of its alias, and the key is generated in the key store the
 * first time the alias is used. Decryption reads the IV length from the first byte, then the IV
 * and the cipher text, and uses only a key that already exists. Once safeDeleteKey removes the
 * alias, loadSecureSecret returns null for that alias, so earlier results can no longer be read.
 */
package org.gallarel.android.sdk.api.securestorage

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider
import java.nio.ByteBuffer
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts secrets with an AES-GCM key of the key store, one key per alias. The stored form is the IV's length,
 * the IV and the cipher text.
 */
class SecretStoringUtils(
        private val context: Context,
        private val keyStore: KeyStore,
        private val buildVersionSdkIntProvider: BuildVersionSdkIntProvider,
) {

    fun securelyStoreString(secret: String, keyAlias: String): ByteArray {
        // Initialising without parameters lets the provider choose a fresh IV, which is read back
        // from cipher.iv.
        val cipher = Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, getOrGenerateKey(keyAlias)) }
        val encrypted = cipher.doFinal(secret.toByteArray())
        // The length takes one signed byte, so the IV can be at most 127 bytes. With a 12-byte IV,
        // a 5-byte secret and GCM's 16-byte tag, the result is 1 + 12 + 21 = 34 bytes.
        return ByteBuffer.allocate(1 + cipher.iv.size + encrypted.size).put(cipher.iv.size.toByte()).put(cipher.iv).put(encrypted).array()
    }

    fun loadSecureSecret(encrypted: ByteArray, keyAlias: String): String? {
        val key = keyStore.getKey(keyAlias, null) as? SecretKey ?: return null
        val ivSize = encrypted[0].toInt()
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // The 128-bit tag length must match the one used in encryption, and the IV is read from
        // the bytes after the length byte.
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, encrypted, 1, ivSize))
        // A changed blob or a different key makes doFinal throw instead of returning text.
        return String(cipher.doFinal(encrypted, 1 + ivSize, encrypted.size - 1 - ivSize))
    }

    fun safeDeleteKey(keyAlias: String) {
        // Any failure of the deletion is swallowed.
        runCatching { keyStore.deleteEntry(keyAlias) }
    }

    private fun getOrGenerateKey(keyAlias: String): SecretKey = keyStore.getKey(keyAlias, null) as? SecretKey
            ?: KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, keyStore.provider).run {
                // The key allows both purposes, GCM mode and no padding, which matches
                // TRANSFORMATION; a mismatch would make cipher init fail.
                init(KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build())
                generateKey()
            }

    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
    }
}
