/*
 * Retires the system key kept under the first alias. isMigrationNeeded looks for that alias in the
 * key store, and migrate deletes its entry and then ensures a key under the current injected
 * alias.
 */
package com.velvotro.mobile.features.pin.lockscreen.crypto.migrations

import com.velvotro.mobile.features.pin.lockscreen.crypto.KeyStoreCrypto
import com.velvotro.mobile.features.pin.lockscreen.di.BiometricKeyAlias
import com.velvotro.mobile.features.settings.VectorPreferences
import java.security.KeyStore
import javax.inject.Inject

/**
 * Replaces the first version's system key with a new one under the current alias.
 */
class SystemKeyV1Migrator @Inject constructor(
        @BiometricKeyAlias private val systemKeyAlias: String,
        private val keyStore: KeyStore,
        private val keystoreCryptoFactory: KeyStoreCrypto.Factory,
        private val vectorPreferences: VectorPreferences,
) {

    fun isMigrationNeeded(): Boolean = keyStore.containsAlias(SYSTEM_KEY_V1_ALIAS)

    /**
     * Unlike MissingSystemKeyMigrator, this creates the new key whatever the biometric preference
     * says.
     */
    fun migrate() {
        keyStore.deleteEntry(SYSTEM_KEY_V1_ALIAS)
        keystoreCryptoFactory.provide(systemKeyAlias, true).ensureKey()
    }

    companion object {
        const val SYSTEM_KEY_V1_ALIAS = "velvotro.system"
    }
}
