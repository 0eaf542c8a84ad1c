/*
 * Makes sure the biometric unlock key exists. On API 23 and above, with biometric unlock turned on
 * in the preferences, it asks the key store wrapper for the key under the injected alias and
 * creates the key only when hasKey reports none.
 */
package com.velvotro.mobile.features.pin.lockscreen.crypto.migrations

import com.velvotro.mobile.features.pin.lockscreen.crypto.KeyStoreCrypto
import com.velvotro.mobile.features.pin.lockscreen.di.BiometricKeyAlias
import com.velvotro.mobile.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider
import javax.inject.Inject

/**
 * Creates the system key when biometric unlock is on and the key is missing (API 23+).
 */
class MissingSystemKeyMigrator @Inject constructor(
        @BiometricKeyAlias private val systemKeyAlias: String,
        private val keystoreCryptoFactory: KeyStoreCrypto.Factory,
        private val vectorPreferences: VectorPreferences,
        private val buildVersionSdkIntProvider: BuildVersionSdkIntProvider,
) {

    fun migrateIfNeeded() {
        // The API check repeats the caller's, so a direct call below API 23 also returns early.
        if (buildVersionSdkIntProvider.get() < 23 || !vectorPreferences.useBiometricsToUnlock()) return
        val systemKey = keystoreCryptoFactory.provide(systemKeyAlias, true)
        if (!systemKey.hasKey()) systemKey.ensureKey()
    }
}
