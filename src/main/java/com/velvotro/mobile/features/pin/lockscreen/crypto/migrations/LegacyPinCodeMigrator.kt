/*
 * Moves a stored PIN code from the legacy key alias to the injected current alias. The stored
 * Base64 text is decoded, decrypted with the legacy key, encrypted again with the current key and
 * saved back as Base64, and then the legacy key is deleted. isMigrationNeeded stays true for as
 * long as the legacy alias is in the key store.
 */
package com.velvotro.mobile.features.pin.lockscreen.crypto.migrations

import android.util.Base64
import com.velvotro.mobile.features.pin.PinCodeStore
import com.velvotro.mobile.features.pin.lockscreen.di.PinCodeKeyAlias
import org.gallarel.android.sdk.api.securestorage.SecretStoringUtils
import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider
import java.security.KeyStore
import javax.inject.Inject

/**
 * Re-encrypts a PIN code kept under the legacy key alias with the current PIN code key, then drops the legacy key.
 */
class LegacyPinCodeMigrator @Inject constructor(
        @PinCodeKeyAlias private val pinCodeKeyAlias: String,
        private val pinCodeStore: PinCodeStore,
        private val keyStore: KeyStore,
        private val secretStoringUtils: SecretStoringUtils,
        private val buildVersionSdkIntProvider: BuildVersionSdkIntProvider,
) {

    fun isMigrationNeeded(): Boolean = keyStore.containsAlias(LEGACY_PIN_CODE_KEY_ALIAS)

    suspend fun migrate() {
        val encoded = pinCodeStore.getPinCode()
        // The new value is saved before the legacy key is deleted, because decryption needs that
        // key. If decryption returns null, error throws an IllegalStateException and the legacy
        // key is kept. With no stored PIN, only the key is deleted.
        if (encoded != null) {
            val pinCode = secretStoringUtils.loadSecureSecret(Base64.decode(encoded, Base64.NO_WRAP), LEGACY_PIN_CODE_KEY_ALIAS)
                    ?: error("The legacy PIN code can't be decrypted")
            pinCodeStore.savePinCode(Base64.encodeToString(secretStoringUtils.securelyStoreString(pinCode, pinCodeKeyAlias), Base64.NO_WRAP))
        }
        secretStoringUtils.safeDeleteKey(LEGACY_PIN_CODE_KEY_ALIAS)
    }

    companion object {
        const val LEGACY_PIN_CODE_KEY_ALIAS = "velvotro.pin_code_legacy"
    }
}
