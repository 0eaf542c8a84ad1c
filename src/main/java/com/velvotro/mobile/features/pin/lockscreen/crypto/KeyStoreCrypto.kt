package com.velvotro.mobile.features.pin.lockscreen.crypto

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts and decrypts strings with the AES-GCM key of [alias] in the key store, creating the key when needed.
 * The result is the Base64 of the IV followed by the cipher text.
 */
class KeyStoreCrypto @AssistedInject constructor(
        @Assisted val alias: String,
        @Assisted private val requireUnlock: Boolean,
        private val context: Context,
        private val buildVersionSdkIntProvider: BuildVersionSdkIntProvider,
        private val keyStore: KeyStore,
) {

    @AssistedFactory
    interface Factory {
        fun provide(keyAlias: String, requireUnlock: Boolean): KeyStoreCrypto
    }

    fun hasKey(): Boolean = keyStore.containsAlias(alias)

    fun deleteKey() {
        if (hasKey()) keyStore.deleteEntry(alias)
    }

    /** The key; in a key store other than the platform's (a host without one), made here and kept under [ENTRY_PASSWORD]. */
    fun ensureKey(): SecretKey = keyStore.getKey(alias, ENTRY_PASSWORD) as? SecretKey
            ?: if (keyStore.type != "AndroidKeyStore") {
                KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES).apply { init(256) }.generateKey()
                        .also { keyStore.setEntry(alias, KeyStore.SecretKeyEntry(it), KeyStore.PasswordProtection(ENTRY_PASSWORD)) }
            } else KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, keyStore.provider).run {
                init(KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setUserAuthenticationRequired(requireUnlock)
                        .build())
                generateKey()
            }

    fun encryptToString(value: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, ensureKey()) }
        return Base64.encodeToString(cipher.iv + cipher.doFinal(value.toByteArray()), Base64.NO_WRAP)
    }

    fun decryptToString(encoded: String): String {
        val bytes = Base64.decode(encoded, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, ensureKey(), GCMParameterSpec(128, bytes, 0, IV_SIZE))
        return String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE))
    }

    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val IV_SIZE = 12
        /** The platform's key store ignores it; an in-memory one of the JDK needs one. */
        val ENTRY_PASSWORD = "lock-screen".toCharArray()
    }
}
