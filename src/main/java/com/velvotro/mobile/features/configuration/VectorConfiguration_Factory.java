/*
 * Dagger factory for VectorConfiguration that holds three providers: the Android Context, the font
 * scale preferences and the locale provider. The constructor and create only store these
 * providers, and nothing is resolved until get. get fetches the three dependencies in that order
 * and passes them to newInstance. newInstance can also be called directly with ready values, which
 * bypasses the providers entirely.
 */
package com.velvotro.mobile.features.configuration;

import android.content.Context;

import com.velvotro.mobile.features.settings.FontScalePreferences;
import com.velvotro.mobile.features.settings.VectorLocaleProvider;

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
    "rawtypes"
})
public final class VectorConfiguration_Factory implements Factory<VectorConfiguration> {
  private final Provider<Context> contextProvider;

  private final Provider<FontScalePreferences> fontScalePreferencesProvider;

  private final Provider<VectorLocaleProvider> vectorLocaleProvider;

  public VectorConfiguration_Factory(Provider<Context> contextProvider,
      Provider<FontScalePreferences> fontScalePreferencesProvider,
      Provider<VectorLocaleProvider> vectorLocaleProvider) {
    this.contextProvider = contextProvider;
    this.fontScalePreferencesProvider = fontScalePreferencesProvider;
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  // Builds a new VectorConfiguration on every call and reads all three providers each time, so
  // their own scoping decides whether the same Context or preference objects end up shared.
  @Override
  public VectorConfiguration get() {
    return newInstance(contextProvider.get(), fontScalePreferencesProvider.get(), vectorLocaleProvider.get());
  }

  public static VectorConfiguration_Factory create(Provider<Context> contextProvider,
      Provider<FontScalePreferences> fontScalePreferencesProvider,
      Provider<VectorLocaleProvider> vectorLocaleProvider) {
    return new VectorConfiguration_Factory(contextProvider, fontScalePreferencesProvider, vectorLocaleProvider);
  }

  public static VectorConfiguration newInstance(Context context,
      FontScalePreferences fontScalePreferences, VectorLocaleProvider vectorLocaleProvider) {
    return new VectorConfiguration(context, fontScalePreferences, vectorLocaleProvider);
  }
}
