/*
 * Sits between the lock screen and storage. The key repository turns the clear PIN into an
 * encrypted string and back, and EncryptedPinCodeStorage keeps that string.
 */
package com.velvotro.mobile.features.pin.lockscreen.pincode

import com.velvotro.mobile.features.pin.lockscreen.crypto.LockScreenKeyRepository
import javax.inject.Inject

/**
 * Creates, checks and deletes the PIN code, which is kept encrypted with the lock screen's key.
 */
class PinCodeHelper @Inject constructor(
        private val lockScreenKeyRepository: LockScreenKeyRepository,
        private val encryptedStorage: EncryptedPinCodeStorage,
) {

    suspend fun isPinCodeAvailable(): Boolean = encryptedStorage.hasEncodedPin()

    suspend fun createPinCode(pinCode: String) {
        encryptedStorage.savePinCode(lockScreenKeyRepository.encryptPinCode(pinCode))
    }

    suspend fun verifyPinCode(pinCode: String): Boolean {
        // When nothing is stored, verification returns false without using the key.
        val encrypted = encryptedStorage.getPinCode() ?: return false
        return lockScreenKeyRepository.decryptPinCode(encrypted) == pinCode
    }

    suspend fun deletePinCode() {
        // The key is deleted first, so if that throws, the stored PIN stays in place.
        lockScreenKeyRepository.deletePinCodeKey()
        encryptedStorage.deletePinCode()
    }
}
