/*
 * Builds PinCodeHelper instances from two injected providers. Each get call pulls a fresh value
 * from both providers and passes them to newInstance, which calls the PinCodeHelper constructor.
 * create is the static way to wrap the providers in a factory. Nothing is cached here, so whether
 * repeated calls share a helper depends on how the providers are bound.
 */
package com.velvotro.mobile.features.pin.lockscreen.pincode;

import com.velvotro.mobile.features.pin.lockscreen.crypto.LockScreenKeyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PinCodeHelper_Factory implements Factory<PinCodeHelper> {
  private final Provider<LockScreenKeyRepository> lockScreenKeyRepositoryProvider;

  private final Provider<EncryptedPinCodeStorage> encryptedStorageProvider;

  public PinCodeHelper_Factory(
      Provider<LockScreenKeyRepository> lockScreenKeyRepositoryProvider,
      Provider<EncryptedPinCodeStorage> encryptedStorageProvider) {
    this.lockScreenKeyRepositoryProvider = lockScreenKeyRepositoryProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
  }

  @Override
  public PinCodeHelper get() {
    // Providers are read in constructor-argument order, the key repository first and the encrypted
    // storage second.
    return newInstance(lockScreenKeyRepositoryProvider.get(), encryptedStorageProvider.get());
  }

  public static PinCodeHelper_Factory create(
      Provider<LockScreenKeyRepository> lockScreenKeyRepositoryProvider,
      Provider<EncryptedPinCodeStorage> encryptedStorageProvider) {
    return new PinCodeHelper_Factory(lockScreenKeyRepositoryProvider, encryptedStorageProvider);
  }

  public static PinCodeHelper newInstance(LockScreenKeyRepository lockScreenKeyRepository,
      EncryptedPinCodeStorage encryptedStorage) {
    return new PinCodeHelper(lockScreenKeyRepository, encryptedStorage);
  }
}
