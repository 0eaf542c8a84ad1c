/*
 * Builds FontScalePreferencesImpl objects for Dagger from two providers, one for SharedPreferences
 * and one for SystemSettingsProvider. The qualifier metadata records that the preferences binding
 * is the DefaultPreferences-qualified one. Every get() call constructs a new object, because the
 * scope metadata names no scope.
 */
package com.velvotro.mobile.features.settings;

import android.content.SharedPreferences;

import com.velvotro.mobile.core.utils.SystemSettingsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.velvotro.mobile.core.di.DefaultPreferences")
@DaggerGenerated
public final class FontScalePreferencesImpl_Factory implements Factory<FontScalePreferencesImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SystemSettingsProvider> systemSettingsProvider;

  public FontScalePreferencesImpl_Factory(
      Provider<SharedPreferences> preferencesProvider,
      Provider<SystemSettingsProvider> systemSettingsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.systemSettingsProvider = systemSettingsProvider;
  }

  @Override
  public FontScalePreferencesImpl get() {
    // Both providers are queried again on each call, so each instance gets whatever the providers
    // return at that moment.
    return newInstance(preferencesProvider.get(), systemSettingsProvider.get());
  }

  public static FontScalePreferencesImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<SystemSettingsProvider> systemSettingsProvider) {
    return new FontScalePreferencesImpl_Factory(preferencesProvider, systemSettingsProvider);
  }

  /**
   * Static form for callers that already hold both dependencies and need no provider lookup.
   */
  public static FontScalePreferencesImpl newInstance(SharedPreferences preferences,
      SystemSettingsProvider systemSettingsProvider) {
    return new FontScalePreferencesImpl(preferences, systemSettingsProvider);
  }
}
