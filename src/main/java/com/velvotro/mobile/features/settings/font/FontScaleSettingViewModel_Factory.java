/*
 * Assisted factory for FontScaleSettingViewModel. The initial view state comes from the caller,
 * while the VectorConfiguration and FontScalePreferences come from two injected providers.
 * FontScaleSettingViewModel_Factory_Impl forwards its create calls to get, and get resolves both
 * providers and passes all three values to newInstance.
 */
package com.velvotro.mobile.features.settings.font;

import com.velvotro.mobile.features.configuration.VectorConfiguration;
import com.velvotro.mobile.features.settings.FontScalePreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FontScaleSettingViewModel_Factory {
  private final Provider<VectorConfiguration> vectorConfigurationProvider;

  private final Provider<FontScalePreferences> fontScalePreferencesProvider;

  public FontScaleSettingViewModel_Factory(
      Provider<VectorConfiguration> vectorConfigurationProvider,
      Provider<FontScalePreferences> fontScalePreferencesProvider) {
    this.vectorConfigurationProvider = vectorConfigurationProvider;
    this.fontScalePreferencesProvider = fontScalePreferencesProvider;
  }

  public static FontScaleSettingViewModel_Factory create(
      Provider<VectorConfiguration> vectorConfigurationProvider,
      Provider<FontScalePreferences> fontScalePreferencesProvider) {
    return new FontScaleSettingViewModel_Factory(vectorConfigurationProvider, fontScalePreferencesProvider);
  }

  /**
   * Static, so it can build a view model from explicit arguments without any providers. The
   * arguments are passed in the constructor's order: state, configuration, then preferences.
   */
  public static FontScaleSettingViewModel newInstance(FontScaleSettingViewState initialState,
      VectorConfiguration vectorConfiguration, FontScalePreferences fontScalePreferences) {
    return new FontScaleSettingViewModel(initialState, vectorConfiguration, fontScalePreferences);
  }

  public FontScaleSettingViewModel get(FontScaleSettingViewState initialState) {
    // Queries both providers on every call, configuration first and then preferences, so each view
    // model gets whatever instances they return at that moment.
    return newInstance(initialState, vectorConfigurationProvider.get(), fontScalePreferencesProvider.get());
  }
}
