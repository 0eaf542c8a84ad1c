/*
 * Builds LocalePickerController instances for Dagger by holding one Provider for each of the
 * controller's four dependencies. get() resolves all four on every call and passes them to
 * newInstance, which calls the constructor directly; create() is the static entry point that wraps
 * a given set of providers. Nothing is cached here, so whether repeated calls share a controller
 * or its dependencies depends on how the providers are scoped.
 */
package com.velvotro.mobile.features.settings.locale;

import com.velvotro.mobile.core.error.ErrorFormatter;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.settings.VectorLocale;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalePickerController_Factory implements Factory<LocalePickerController> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<VectorLocale> vectorLocaleProvider;

  public LocalePickerController_Factory(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<StringProvider> stringProvider, Provider<ErrorFormatter> errorFormatterProvider,
      Provider<VectorLocale> vectorLocaleProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.stringProvider = stringProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  @Override
  public LocalePickerController get() {
    // Provider values are passed in the constructor's parameter order (preferences, strings, error
    // formatter, locale), and every provider is queried again on each call.
    return newInstance(vectorPreferencesProvider.get(), stringProvider.get(), errorFormatterProvider.get(), vectorLocaleProvider.get());
  }

  public static LocalePickerController_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<StringProvider> stringProvider, Provider<ErrorFormatter> errorFormatterProvider,
      Provider<VectorLocale> vectorLocaleProvider) {
    return new LocalePickerController_Factory(vectorPreferencesProvider, stringProvider, errorFormatterProvider, vectorLocaleProvider);
  }

  /**
   * Lets callers build a controller from dependencies they already hold, without going through
   * providers.
   */
  public static LocalePickerController newInstance(VectorPreferences vectorPreferences,
      StringProvider stringProvider, ErrorFormatter errorFormatter, VectorLocale vectorLocale) {
    return new LocalePickerController(vectorPreferences, stringProvider, errorFormatter, vectorLocale);
  }
}
