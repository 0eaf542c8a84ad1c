/*
 * Reads and writes the PIN code under one shared-preferences key and stores whatever string it is
 * given. The suspend functions match the interface and make the calls directly.
 */
package com.velvotro.mobile.features.pin

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the encrypted PIN code in the shared preferences.
 */
@Singleton
class SharedPrefPinCodeStore @Inject constructor(private val sharedPreferences: SharedPreferences) : PinCodeStore {

    override suspend fun getPinCode(): String? = sharedPreferences.getString(ENCODED_PIN_CODE_KEY, null)

    /**
     * core-ktx edit applies by default: the change is visible in memory at once and written to
     * disk later.
     */
    override suspend fun savePinCode(pinCode: String) = sharedPreferences.edit { putString(ENCODED_PIN_CODE_KEY, pinCode) }

    override suspend fun deletePinCode() = sharedPreferences.edit { remove(ENCODED_PIN_CODE_KEY) }

    /**
     * Checks only that the key exists, not what it holds.
     */
    override suspend fun hasEncodedPin(): Boolean = sharedPreferences.contains(ENCODED_PIN_CODE_KEY)

    private companion object {
        const val ENCODED_PIN_CODE_KEY = "ENCODED_PIN_CODE_KEY"
    }
}
