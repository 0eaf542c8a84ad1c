/*
 * Builds LegacyPinCodeMigrator from the alias qualified by PinCodeKeyAlias, a PinCodeStore, a
 * java.security KeyStore, the SDK's SecretStoringUtils and an SDK-version provider. According to
 * the metadata only the alias carries a qualifier; the other four are resolved by type alone. get
 * pulls all five from providers and forwards them to newInstance in constructor order. No scope is
 * recorded, so every call yields a new migrator.
 */
package com.velvotro.mobile.features.pin.lockscreen.crypto.migrations;

import com.velvotro.mobile.features.pin.PinCodeStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.security.KeyStore;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.securestorage.SecretStoringUtils;
import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider;

@DaggerGenerated
@QualifierMetadata("com.velvotro.mobile.features.pin.lockscreen.di.PinCodeKeyAlias")
@ScopeMetadata
public final class LegacyPinCodeMigrator_Factory implements Factory<LegacyPinCodeMigrator> {
  /**
   * It carries the same qualifier as the pin alias in LockScreenKeyRepository_Factory, so both
   * resolve their alias through the same binding.
   */
  private final Provider<String> pinCodeKeyAliasProvider;

  private final Provider<PinCodeStore> pinCodeStoreProvider;

  /**
   * Unlike MissingSystemKeyMigrator_Factory, this factory takes a KeyStore directly and no
   * KeyStoreCrypto.Factory.
   */
  private final Provider<KeyStore> keyStoreProvider;

  /**
   * SecretStoringUtils comes from the SDK's securestorage package and is passed through unchanged
   * to the migrator.
   */
  private final Provider<SecretStoringUtils> secretStoringUtilsProvider;

  private final Provider<BuildVersionSdkIntProvider> buildVersionSdkIntProvider;

  public LegacyPinCodeMigrator_Factory(Provider<String> pinCodeKeyAliasProvider,
      Provider<PinCodeStore> pinCodeStoreProvider, Provider<KeyStore> keyStoreProvider,
      Provider<SecretStoringUtils> secretStoringUtilsProvider,
      Provider<BuildVersionSdkIntProvider> buildVersionSdkIntProvider) {
    this.pinCodeKeyAliasProvider = pinCodeKeyAliasProvider;
    this.pinCodeStoreProvider = pinCodeStoreProvider;
    this.keyStoreProvider = keyStoreProvider;
    this.secretStoringUtilsProvider = secretStoringUtilsProvider;
    this.buildVersionSdkIntProvider = buildVersionSdkIntProvider;
  }

  public static LegacyPinCodeMigrator_Factory create(Provider<String> pinCodeKeyAliasProvider,
      Provider<PinCodeStore> pinCodeStoreProvider, Provider<KeyStore> keyStoreProvider,
      Provider<SecretStoringUtils> secretStoringUtilsProvider,
      Provider<BuildVersionSdkIntProvider> buildVersionSdkIntProvider) {
    return new LegacyPinCodeMigrator_Factory(pinCodeKeyAliasProvider, pinCodeStoreProvider, keyStoreProvider, secretStoringUtilsProvider, buildVersionSdkIntProvider);
  }

  /**
   * Static path with no providers; the String alias comes first and the types that follow must
   * match the constructor order exactly.
   */
  public static LegacyPinCodeMigrator newInstance(String pinCodeKeyAlias, PinCodeStore pinCodeStore,
      KeyStore keyStore, SecretStoringUtils secretStoringUtils,
      BuildVersionSdkIntProvider buildVersionSdkIntProvider) {
    return new LegacyPinCodeMigrator(pinCodeKeyAlias, pinCodeStore, keyStore, secretStoringUtils, buildVersionSdkIntProvider);
  }

  /**
   * Each call reads all five providers afresh, so the store, key store and utilities are shared
   * only if their own bindings are scoped.
   */
  @Override
  public LegacyPinCodeMigrator get() {
    return newInstance(pinCodeKeyAliasProvider.get(), pinCodeStoreProvider.get(), keyStoreProvider.get(), secretStoringUtilsProvider.get(), buildVersionSdkIntProvider.get());
  }
}
