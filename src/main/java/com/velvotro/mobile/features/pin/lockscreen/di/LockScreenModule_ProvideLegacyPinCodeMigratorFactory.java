/*
 * Builds a LegacyPinCodeMigrator from five inputs: the PIN key alias string, a Context, the
 * PinCodeStore, a KeyStore and a BuildVersionSdkIntProvider. The factory stores only providers and
 * resolves all five on every get(). It then delegates to
 * LockScreenModule.provideLegacyPinCodeMigrator and null-checks the result. Because the String is
 * qualified with PinCodeKeyAlias, it is the value bound under that qualifier and not some other
 * String in the graph.
 */
package com.velvotro.mobile.features.pin.lockscreen.di;

import android.content.Context;

import com.velvotro.mobile.features.pin.PinCodeStore;
import com.velvotro.mobile.features.pin.lockscreen.crypto.migrations.LegacyPinCodeMigrator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.security.KeyStore;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider;

@ScopeMetadata
@QualifierMetadata("com.velvotro.mobile.features.pin.lockscreen.di.PinCodeKeyAlias")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockScreenModule_ProvideLegacyPinCodeMigratorFactory implements Factory<LegacyPinCodeMigrator> {
  // Qualified by PinCodeKeyAlias, which keeps it apart from the String bound under
  // BiometricKeyAlias.
  private final Provider<String> pinCodeKeyAliasProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PinCodeStore> pinCodeStoreProvider;

  private final Provider<KeyStore> keyStoreProvider;

  private final Provider<BuildVersionSdkIntProvider> buildVersionSdkIntProvider;

  public LockScreenModule_ProvideLegacyPinCodeMigratorFactory(
      Provider<String> pinCodeKeyAliasProvider, Provider<Context> contextProvider,
      Provider<PinCodeStore> pinCodeStoreProvider, Provider<KeyStore> keyStoreProvider,
      Provider<BuildVersionSdkIntProvider> buildVersionSdkIntProvider) {
    this.pinCodeKeyAliasProvider = pinCodeKeyAliasProvider;
    this.contextProvider = contextProvider;
    this.pinCodeStoreProvider = pinCodeStoreProvider;
    this.keyStoreProvider = keyStoreProvider;
    this.buildVersionSdkIntProvider = buildVersionSdkIntProvider;
  }

  @Override
  public LegacyPinCodeMigrator get() {
    // Providers are read left to right in parameter order. This factory caches none of them, so
    // whether two migrators share a KeyStore or SDK-version provider depends on how those bindings
    // are supplied.
    return provideLegacyPinCodeMigrator(pinCodeKeyAliasProvider.get(), contextProvider.get(), pinCodeStoreProvider.get(), keyStoreProvider.get(), buildVersionSdkIntProvider.get());
  }

  public static LockScreenModule_ProvideLegacyPinCodeMigratorFactory create(
      Provider<String> pinCodeKeyAliasProvider, Provider<Context> contextProvider,
      Provider<PinCodeStore> pinCodeStoreProvider, Provider<KeyStore> keyStoreProvider,
      Provider<BuildVersionSdkIntProvider> buildVersionSdkIntProvider) {
    return new LockScreenModule_ProvideLegacyPinCodeMigratorFactory(pinCodeKeyAliasProvider, contextProvider, pinCodeStoreProvider, keyStoreProvider, buildVersionSdkIntProvider);
  }

  // Static entry point for callers that already hold all five values and need no factory instance.
  public static LegacyPinCodeMigrator provideLegacyPinCodeMigrator(String pinCodeKeyAlias,
      Context context, PinCodeStore pinCodeStore, KeyStore keyStore,
      BuildVersionSdkIntProvider buildVersionSdkIntProvider) {
    return Preconditions.checkNotNullFromProvides(LockScreenModule.INSTANCE.provideLegacyPinCodeMigrator(pinCodeKeyAlias, context, pinCodeStore, keyStore, buildVersionSdkIntProvider));
  }
}
