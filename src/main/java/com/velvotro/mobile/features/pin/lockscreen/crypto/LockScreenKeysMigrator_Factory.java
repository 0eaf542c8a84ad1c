/*
 * Builds LockScreenKeysMigrator from three migrators and an SDK-version provider. get asks each
 * provider for a value and passes all four to newInstance, which calls the constructor. The
 * qualifier and scope metadata are empty, so no input is qualified and nothing is scoped, and
 * every get returns a new migrator. The migrators it receives come from the three factories in the
 * migrations package.
 */
package com.velvotro.mobile.features.pin.lockscreen.crypto;

import com.velvotro.mobile.features.pin.lockscreen.crypto.migrations.LegacyPinCodeMigrator;
import com.velvotro.mobile.features.pin.lockscreen.crypto.migrations.MissingSystemKeyMigrator;
import com.velvotro.mobile.features.pin.lockscreen.crypto.migrations.SystemKeyV1Migrator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LockScreenKeysMigrator_Factory implements Factory<LockScreenKeysMigrator> {
  /**
   * Supplies the migrator that LegacyPinCodeMigrator_Factory builds from the pin-code alias and a
   * raw KeyStore.
   */
  private final Provider<LegacyPinCodeMigrator> legacyPinCodeMigratorProvider;

  /**
   * Supplies the migrator built by MissingSystemKeyMigrator_Factory from the
   * BiometricKeyAlias-qualified alias.
   */
  private final Provider<MissingSystemKeyMigrator> missingSystemKeyMigratorProvider;

  private final Provider<SystemKeyV1Migrator> systemKeyV1MigratorProvider;

  /**
   * It is named versionProvider here, while the other factories call it
   * buildVersionSdkIntProvider, but the dependency type is the same.
   */
  private final Provider<BuildVersionSdkIntProvider> versionProvider;

  public LockScreenKeysMigrator_Factory(Provider<LegacyPinCodeMigrator> legacyPinCodeMigratorProvider,
      Provider<MissingSystemKeyMigrator> missingSystemKeyMigratorProvider,
      Provider<SystemKeyV1Migrator> systemKeyV1MigratorProvider,
      Provider<BuildVersionSdkIntProvider> versionProvider) {
    this.legacyPinCodeMigratorProvider = legacyPinCodeMigratorProvider;
    this.missingSystemKeyMigratorProvider = missingSystemKeyMigratorProvider;
    this.systemKeyV1MigratorProvider = systemKeyV1MigratorProvider;
    this.versionProvider = versionProvider;
  }

  /**
   * The providers are read here rather than when the factory is built, so creating the three
   * migrators is put off until a LockScreenKeysMigrator is asked for.
   */
  @Override
  public LockScreenKeysMigrator get() {
    return newInstance(legacyPinCodeMigratorProvider.get(), missingSystemKeyMigratorProvider.get(), systemKeyV1MigratorProvider.get(), versionProvider.get());
  }

  public static LockScreenKeysMigrator_Factory create(
      Provider<LegacyPinCodeMigrator> legacyPinCodeMigratorProvider,
      Provider<MissingSystemKeyMigrator> missingSystemKeyMigratorProvider,
      Provider<SystemKeyV1Migrator> systemKeyV1MigratorProvider,
      Provider<BuildVersionSdkIntProvider> versionProvider) {
    return new LockScreenKeysMigrator_Factory(legacyPinCodeMigratorProvider, missingSystemKeyMigratorProvider, systemKeyV1MigratorProvider, versionProvider);
  }

  /**
   * Static constructor path for callers that already hold all four collaborators; the arguments
   * must follow the constructor's order of legacy, missing-key, V1, version.
   */
  public static LockScreenKeysMigrator newInstance(
      LegacyPinCodeMigrator legacyPinCodeMigrator,
      MissingSystemKeyMigrator missingSystemKeyMigrator, SystemKeyV1Migrator systemKeyV1Migrator,
      BuildVersionSdkIntProvider versionProvider) {
    return new LockScreenKeysMigrator(legacyPinCodeMigrator, missingSystemKeyMigrator, systemKeyV1Migrator, versionProvider);
  }
}
