/*
 * Builds MissingSystemKeyMigrator from the alias qualified by BiometricKeyAlias, a
 * KeyStoreCrypto.Factory, VectorPreferences and an SDK-version provider. get resolves these four
 * providers and forwards them to newInstance, which calls the constructor. Unlike
 * LegacyPinCodeMigrator_Factory, it receives no raw KeyStore, only the crypto factory. The scope
 * metadata is empty, so every get produces a new migrator.
 */
package com.velvotro.mobile.features.pin.lockscreen.crypto.migrations;

import com.velvotro.mobile.features.pin.lockscreen.crypto.KeyStoreCrypto;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider;

@DaggerGenerated
@QualifierMetadata("com.velvotro.mobile.features.pin.lockscreen.di.BiometricKeyAlias")
@ScopeMetadata
public final class MissingSystemKeyMigrator_Factory implements Factory<MissingSystemKeyMigrator> {
  /**
   * Despite the name, the metadata binds this to BiometricKeyAlias, the same qualifier used for
   * the system alias in LockScreenKeyRepository_Factory.
   */
  private final Provider<String> systemKeyAliasProvider;

  /**
   * It has the same KeyStoreCrypto.Factory type that KeyStoreCrypto_Factory_Impl implements. The
   * migrator gets the factory rather than a crypto instance, so the alias and unlock flag are
   * chosen when it calls provide.
   */
  private final Provider<KeyStoreCrypto.Factory> keystoreCryptoFactoryProvider;

  /**
   * VectorPreferences comes from the settings feature and is handed to the migrator as it stands.
   */
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<BuildVersionSdkIntProvider> buildVersionSdkIntProvider;

  public MissingSystemKeyMigrator_Factory(Provider<String> systemKeyAliasProvider,
      Provider<KeyStoreCrypto.Factory> keystoreCryptoFactoryProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<BuildVersionSdkIntProvider> buildVersionSdkIntProvider) {
    this.systemKeyAliasProvider = systemKeyAliasProvider;
    this.keystoreCryptoFactoryProvider = keystoreCryptoFactoryProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.buildVersionSdkIntProvider = buildVersionSdkIntProvider;
  }

  public static MissingSystemKeyMigrator_Factory create(Provider<String> systemKeyAliasProvider,
      Provider<KeyStoreCrypto.Factory> keystoreCryptoFactoryProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<BuildVersionSdkIntProvider> buildVersionSdkIntProvider) {
    return new MissingSystemKeyMigrator_Factory(systemKeyAliasProvider, keystoreCryptoFactoryProvider, vectorPreferencesProvider, buildVersionSdkIntProvider);
  }

  /**
   * The arguments must follow the constructor order of alias, crypto factory, preferences,
   * version; only the alias is a String, so it cannot be confused with another argument.
   */
  public static MissingSystemKeyMigrator newInstance(String systemKeyAlias,
      KeyStoreCrypto.Factory keystoreCryptoFactory, VectorPreferences vectorPreferences,
      BuildVersionSdkIntProvider buildVersionSdkIntProvider) {
    return new MissingSystemKeyMigrator(systemKeyAlias, keystoreCryptoFactory, vectorPreferences, buildVersionSdkIntProvider);
  }

  /**
   * Each call resolves all four providers and builds a new migrator; nothing is cached between
   * calls.
   */
  @Override
  public MissingSystemKeyMigrator get() {
    return newInstance(systemKeyAliasProvider.get(), keystoreCryptoFactoryProvider.get(), vectorPreferencesProvider.get(), buildVersionSdkIntProvider.get());
  }
}
