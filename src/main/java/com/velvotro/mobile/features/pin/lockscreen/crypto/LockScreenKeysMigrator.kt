/*
 * Runs the lock screen's key migrations in a fixed order. The legacy PIN step runs on every API
 * level, and the two system key steps run only from API 23. Each step is guarded by its own check.
 */
package com.velvotro.mobile.features.pin.lockscreen.crypto

import com.velvotro.mobile.features.pin.lockscreen.crypto.migrations.LegacyPinCodeMigrator
import com.velvotro.mobile.features.pin.lockscreen.crypto.migrations.MissingSystemKeyMigrator
import com.velvotro.mobile.features.pin.lockscreen.crypto.migrations.SystemKeyV1Migrator
import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider
import javax.inject.Inject

/**
 * Brings the lock screen's keys up to date: the legacy PIN code key, then (API 23+) the system key.
 */
class LockScreenKeysMigrator @Inject constructor(
        private val legacyPinCodeMigrator: LegacyPinCodeMigrator,
        private val missingSystemKeyMigrator: MissingSystemKeyMigrator,
        private val systemKeyV1Migrator: SystemKeyV1Migrator,
        private val versionProvider: BuildVersionSdkIntProvider,
) {

    suspend fun migrateIfNeeded() {
        // An exception from the legacy step ends the call before either system key step runs.
        if (legacyPinCodeMigrator.isMigrationNeeded()) legacyPinCodeMigrator.migrate()
        if (versionProvider.get() >= 23) {
            // The v1 step comes before the missing-key step, so the missing-key step checks the
            // key store as the v1 step left it.
            if (systemKeyV1Migrator.isMigrationNeeded()) systemKeyV1Migrator.migrate()
            missingSystemKeyMigrator.migrateIfNeeded()
        }
    }
}
