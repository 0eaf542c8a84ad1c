/*
 * Supplies LockScreenKeyRepository, built from two String aliases and a KeyStoreCrypto.Factory.
 * The two alias providers differ only by the qualifiers in the metadata, PinCodeKeyAlias and
 * BiometricKeyAlias, so swapping them would still compile but mix up the keys. The Singleton scope
 * metadata marks the repository as shared, although get itself builds a new one on every call.
 */
package com.velvotro.mobile.features.pin.lockscreen.crypto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({
    "com.velvotro.mobile.features.pin.lockscreen.di.PinCodeKeyAlias",
    "com.velvotro.mobile.features.pin.lockscreen.di.BiometricKeyAlias"
})
@ScopeMetadata("javax.inject.Singleton")
public final class LockScreenKeyRepository_Factory implements Factory<LockScreenKeyRepository> {
  // Resolved through the PinCodeKeyAlias qualifier.
  private final Provider<String> pinCodeKeyAliasProvider;

  // Resolved through the BiometricKeyAlias qualifier, despite the field name. It must stay second
  // in every argument list below.
  private final Provider<String> systemKeyAliasProvider;

  private final Provider<KeyStoreCrypto.Factory> keyStoreCryptoFactoryProvider;

  public LockScreenKeyRepository_Factory(Provider<String> pinCodeKeyAliasProvider,
      Provider<String> systemKeyAliasProvider,
      Provider<KeyStoreCrypto.Factory> keyStoreCryptoFactoryProvider) {
    this.pinCodeKeyAliasProvider = pinCodeKeyAliasProvider;
    this.systemKeyAliasProvider = systemKeyAliasProvider;
    this.keyStoreCryptoFactoryProvider = keyStoreCryptoFactoryProvider;
  }

  // The arguments go in constructor order (pin alias, system alias, crypto factory), and each
  // provider is read afresh on every call.
  @Override
  public LockScreenKeyRepository get() {
    return newInstance(pinCodeKeyAliasProvider.get(), systemKeyAliasProvider.get(), keyStoreCryptoFactoryProvider.get());
  }

  public static LockScreenKeyRepository_Factory create(Provider<String> pinCodeKeyAliasProvider,
      Provider<String> systemKeyAliasProvider,
      Provider<KeyStoreCrypto.Factory> keyStoreCryptoFactoryProvider) {
    return new LockScreenKeyRepository_Factory(pinCodeKeyAliasProvider, systemKeyAliasProvider, keyStoreCryptoFactoryProvider);
  }

  public static LockScreenKeyRepository newInstance(String pinCodeKeyAlias,
      String systemKeyAlias, KeyStoreCrypto.Factory keyStoreCryptoFactory) {
    return new LockScreenKeyRepository(pinCodeKeyAlias, systemKeyAlias, keyStoreCryptoFactory);
  }
}
