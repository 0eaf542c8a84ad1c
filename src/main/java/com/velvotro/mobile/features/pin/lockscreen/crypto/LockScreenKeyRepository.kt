/*
 * Routes PIN code encryption to one key store alias and the system-unlock key to another, each
 * through its own KeyStoreCrypto created on first use. The PIN code key needs no user
 * authentication; the system key is created requiring it.
 */
package com.velvotro.mobile.features.pin.lockscreen.crypto

import com.velvotro.mobile.features.pin.lockscreen.di.BiometricKeyAlias
import com.velvotro.mobile.features.pin.lockscreen.di.PinCodeKeyAlias
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The lock screen's two keys: the one that encrypts the PIN code and the system key that biometric unlock needs.
 */
@Singleton
class LockScreenKeyRepository @Inject constructor(
        @PinCodeKeyAlias private val pinCodeKeyAlias: String,
        @BiometricKeyAlias private val systemKeyAlias: String,
        private val keyStoreCryptoFactory: KeyStoreCrypto.Factory,
) {

    private val pinCodeCrypto by lazy { keyStoreCryptoFactory.provide(pinCodeKeyAlias, false) }
    private val systemKeyCrypto by lazy { keyStoreCryptoFactory.provide(systemKeyAlias, true) }

    fun encryptPinCode(pinCode: String): String = pinCodeCrypto.encryptToString(pinCode)

    fun decryptPinCode(encodedPinCode: String): String = pinCodeCrypto.decryptToString(encodedPinCode)

    /**
     * Once this key is gone, the next encryption creates a new key, so a PIN code encrypted
     * earlier can no longer be decrypted.
     */
    fun deletePinCodeKey() = pinCodeCrypto.deleteKey()

    fun hasSystemKey(): Boolean = systemKeyCrypto.hasKey()

    /**
     * Only the key's creation matters here; the returned key is dropped.
     */
    fun ensureSystemKey() {
        systemKeyCrypto.ensureKey()
    }

    fun deleteSystemKey() = systemKeyCrypto.deleteKey()
}
