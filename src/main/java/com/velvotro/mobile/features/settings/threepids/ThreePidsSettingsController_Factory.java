/*
 * Dagger factory that builds ThreePidsSettingsController from a string provider, a color provider
 * and an error formatter. The three providers are stored at construction, and get resolves each
 * one again on every call, so each call constructs a new controller. create is the static way to
 * wire the factory, and newInstance builds a controller directly from already-resolved values.
 */
package com.velvotro.mobile.features.settings.threepids;

import com.velvotro.mobile.core.error.ErrorFormatter;
import com.velvotro.mobile.core.resources.ColorProvider;
import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThreePidsSettingsController_Factory implements Factory<ThreePidsSettingsController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public ThreePidsSettingsController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider, Provider<ErrorFormatter> errorFormatterProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public ThreePidsSettingsController get() {
    // The providers are resolved in constructor order, string, color, then error formatter, and
    // only when get is called, not when the factory is built.
    return newInstance(stringProvider.get(), colorProvider.get(), errorFormatterProvider.get());
  }

  public static ThreePidsSettingsController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new ThreePidsSettingsController_Factory(stringProvider, colorProvider,
        errorFormatterProvider);
  }

  public static ThreePidsSettingsController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, ErrorFormatter errorFormatter) {
    // Lets callers that already hold the three dependencies skip the providers.
    return new ThreePidsSettingsController(stringProvider, colorProvider, errorFormatter);
  }
}
