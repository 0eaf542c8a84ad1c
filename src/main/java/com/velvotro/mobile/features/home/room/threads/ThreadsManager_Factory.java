/*
 * Builds ThreadsManager objects through Dagger's Factory interface from three providers that are
 * stored at construction. get() reads each provider once and passes the values to newInstance in
 * constructor order, so every call yields a separate ThreadsManager. create is a static wrapper
 * around the constructor. newInstance builds a manager from dependencies the caller already holds.
 */
package com.velvotro.mobile.features.home.room.threads;

import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.settings.LightweightSettingsStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThreadsManager_Factory implements Factory<ThreadsManager> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider;

  /**
   * Named without the Provider suffix like its siblings, yet it holds a Provider of
   * StringProvider, not a StringProvider.
   */
  private final Provider<StringProvider> stringProvider;

  public ThreadsManager_Factory(Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<StringProvider> stringProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.lightweightSettingsStorageProvider = lightweightSettingsStorageProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ThreadsManager get() {
    // Provider reads happen on each call, so values come from the bindings in force when the
    // manager is requested.
    return newInstance(vectorPreferencesProvider.get(), lightweightSettingsStorageProvider.get(), stringProvider.get());
  }

  public static ThreadsManager_Factory create(Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<StringProvider> stringProvider) {
    return new ThreadsManager_Factory(vectorPreferencesProvider, lightweightSettingsStorageProvider, stringProvider);
  }

  /**
   * Argument order must match the ThreadsManager constructor: preferences, lightweight settings
   * storage, then strings.
   */
  public static ThreadsManager newInstance(VectorPreferences vectorPreferences,
      LightweightSettingsStorage lightweightSettingsStorage, StringProvider stringProvider) {
    return new ThreadsManager(vectorPreferences, lightweightSettingsStorage, stringProvider);
  }
}
