/*
 * Suspending storage of the PIN code in encrypted string form: read, save, delete, presence check.
 */
package com.velvotro.mobile.features.pin.lockscreen.pincode

/**
 * Keeps the PIN code, encrypted.
 */
interface EncryptedPinCodeStorage {
    suspend fun getPinCode(): String?
    suspend fun savePinCode(pinCode: String)
    suspend fun deletePinCode()
    suspend fun hasEncodedPin(): Boolean
}
