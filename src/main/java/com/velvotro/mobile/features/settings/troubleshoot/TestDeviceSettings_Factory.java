/*
 * Creates TestDeviceSettings for Dagger from a VectorPreferences provider and a StringProvider
 * provider. The providers are stored untouched until get, which resolves preferences first and
 * strings second and passes them to newInstance. newInstance is public and static, so code that
 * already holds both objects can build the check without going through Dagger providers.
 */
package com.velvotro.mobile.features.settings.troubleshoot;

import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TestDeviceSettings_Factory implements Factory<TestDeviceSettings> {
  // Preferences reach the check only through this provider, so the value is read at get time, not
  // when the factory is built.
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<StringProvider> stringProvider;

  public TestDeviceSettings_Factory(Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<StringProvider> stringProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TestDeviceSettings get() {
    // A new TestDeviceSettings is returned on each call. No instance is kept on the factory.
    return newInstance(vectorPreferencesProvider.get(), stringProvider.get());
  }

  // A static equivalent of the constructor, which stores both providers without resolving them.
  public static TestDeviceSettings_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<StringProvider> stringProvider) {
    return new TestDeviceSettings_Factory(vectorPreferencesProvider, stringProvider);
  }

  public static TestDeviceSettings newInstance(VectorPreferences vectorPreferences,
      StringProvider stringProvider) {
    return new TestDeviceSettings(vectorPreferences, stringProvider);
  }
}
