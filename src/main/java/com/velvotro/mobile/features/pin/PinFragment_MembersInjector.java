/*
 * Sets three fields on PinFragment: the PIN code store, the preferences and the default lock
 * screen configuration. Each provider is held from construction. injectMembers reads the three
 * providers in a fixed order and passes each value to its static helper, which assigns the field
 * directly.
 */
package com.velvotro.mobile.features.pin;

import com.velvotro.mobile.features.pin.lockscreen.configuration.LockScreenConfiguration;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinFragment_MembersInjector implements MembersInjector<PinFragment> {
  private final Provider<PinCodeStore> pinCodeStoreProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<LockScreenConfiguration> defaultConfigurationProvider;

  public PinFragment_MembersInjector(Provider<PinCodeStore> pinCodeStoreProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<LockScreenConfiguration> defaultConfigurationProvider) {
    this.pinCodeStoreProvider = pinCodeStoreProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.defaultConfigurationProvider = defaultConfigurationProvider;
  }

  public static MembersInjector<PinFragment> create(Provider<PinCodeStore> pinCodeStoreProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<LockScreenConfiguration> defaultConfigurationProvider) {
    return new PinFragment_MembersInjector(pinCodeStoreProvider, vectorPreferencesProvider, defaultConfigurationProvider);
  }

  @Override
  public void injectMembers(PinFragment instance) {
    // The three gets run in sequence and are not atomic, so a provider that throws leaves the
    // earlier fields set and the later ones untouched.
    injectPinCodeStore(instance, pinCodeStoreProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectDefaultConfiguration(instance, defaultConfigurationProvider.get());
  }

  // Each static helper writes one field directly, so the matching fields in PinFragment must be
  // reachable from this package and not private.
  @InjectedFieldSignature("com.velvotro.mobile.features.pin.PinFragment.pinCodeStore")
  public static void injectPinCodeStore(PinFragment instance, PinCodeStore pinCodeStore) {
    instance.pinCodeStore = pinCodeStore;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.pin.PinFragment.vectorPreferences")
  public static void injectVectorPreferences(PinFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  // Named defaultConfiguration after the fragment's field, while the bound type is plain
  // LockScreenConfiguration.
  @InjectedFieldSignature("com.velvotro.mobile.features.pin.PinFragment.defaultConfiguration")
  public static void injectDefaultConfiguration(PinFragment instance,
      LockScreenConfiguration defaultConfiguration) {
    instance.defaultConfiguration = defaultConfiguration;
  }
}
