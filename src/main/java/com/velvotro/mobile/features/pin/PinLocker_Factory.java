/*
 * Constructs PinLocker from a PIN code store and preferences. get() resolves both providers and
 * passes them to the constructor through newInstance.
 */
package com.velvotro.mobile.features.pin;

import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the Singleton scope for Dagger, though this class itself keeps no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PinLocker_Factory implements Factory<PinLocker> {
  private final Provider<PinCodeStore> pinCodeStoreProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public PinLocker_Factory(Provider<PinCodeStore> pinCodeStoreProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.pinCodeStoreProvider = pinCodeStoreProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public PinLocker get() {
    // Without outside caching, every get() builds a new PinLocker with fresh provider results,
    // store first, then preferences.
    return newInstance(pinCodeStoreProvider.get(), vectorPreferencesProvider.get());
  }

  public static PinLocker_Factory create(Provider<PinCodeStore> pinCodeStoreProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new PinLocker_Factory(pinCodeStoreProvider, vectorPreferencesProvider);
  }

  public static PinLocker newInstance(PinCodeStore pinCodeStore,
      VectorPreferences vectorPreferences) {
    return new PinLocker(pinCodeStore, vectorPreferences);
  }
}
