/*
 * Builds SystemKeyV1Migrator from the alias qualified by BiometricKeyAlias, a KeyStore, a
 * KeyStoreCrypto.Factory and VectorPreferences. Of the three migrator factories, it is the only
 * one that takes both a raw KeyStore and the crypto factory, and the only one without an
 * SDK-version provider. get resolves the four providers and forwards them to newInstance in
 * constructor order.
 */
package com.velvotro.mobile.features.pin.lockscreen.crypto.migrations;

import com.velvotro.mobile.features.pin.lockscreen.crypto.KeyStoreCrypto;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.security.KeyStore;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.velvotro.mobile.features.pin.lockscreen.di.BiometricKeyAlias")
@ScopeMetadata
public final class SystemKeyV1Migrator_Factory implements Factory<SystemKeyV1Migrator> {
  /**
   * It shares the BiometricKeyAlias qualifier with MissingSystemKeyMigrator_Factory and with the
   * system alias of LockScreenKeyRepository_Factory.
   */
  private final Provider<String> systemKeyAliasProvider;

  /**
   * It takes the raw java.security KeyStore alongside the crypto factory below, so the migrator
   * receives both.
   */
  private final Provider<KeyStore> keyStoreProvider;

  private final Provider<KeyStoreCrypto.Factory> keystoreCryptoFactoryProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public SystemKeyV1Migrator_Factory(Provider<String> systemKeyAliasProvider,
      Provider<KeyStore> keyStoreProvider, Provider<KeyStoreCrypto.Factory> keystoreCryptoFactoryProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.systemKeyAliasProvider = systemKeyAliasProvider;
    this.keyStoreProvider = keyStoreProvider;
    this.keystoreCryptoFactoryProvider = keystoreCryptoFactoryProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  public static SystemKeyV1Migrator_Factory create(Provider<String> systemKeyAliasProvider,
      Provider<KeyStore> keyStoreProvider, Provider<KeyStoreCrypto.Factory> keystoreCryptoFactoryProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new SystemKeyV1Migrator_Factory(systemKeyAliasProvider, keyStoreProvider, keystoreCryptoFactoryProvider, vectorPreferencesProvider);
  }

  public static SystemKeyV1Migrator newInstance(String systemKeyAlias, KeyStore keyStore,
      KeyStoreCrypto.Factory keystoreCryptoFactory, VectorPreferences vectorPreferences) {
    // Here the KeyStore comes before the crypto factory, matching the constructor; keep that order
    // if the parameters change.
    return new SystemKeyV1Migrator(systemKeyAlias, keyStore, keystoreCryptoFactory, vectorPreferences);
  }

  /**
   * There is no scope metadata, so each call returns a new SystemKeyV1Migrator with freshly
   * resolved dependencies.
   */
  @Override
  public SystemKeyV1Migrator get() {
    return newInstance(systemKeyAliasProvider.get(), keyStoreProvider.get(), keystoreCryptoFactoryProvider.get(), vectorPreferencesProvider.get());
  }
}
