/*
 * Creates LocalePickerViewModel instances whose initial state is supplied by the caller at
 * creation time, while the configuration and locale come from injected providers. It does not
 * implement Dagger's Factory because get needs that runtime argument;
 * LocalePickerViewModel_Factory_Impl wraps it to satisfy LocalePickerViewModel.Factory.
 */
package com.velvotro.mobile.features.settings.locale;

import com.velvotro.mobile.features.configuration.VectorConfiguration;
import com.velvotro.mobile.features.settings.VectorLocale;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalePickerViewModel_Factory {
  private final Provider<VectorConfiguration> vectorConfigurationProvider;

  private final Provider<VectorLocale> vectorLocaleProvider;

  public LocalePickerViewModel_Factory(
      Provider<VectorConfiguration> vectorConfigurationProvider,
      Provider<VectorLocale> vectorLocaleProvider) {
    this.vectorConfigurationProvider = vectorConfigurationProvider;
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  public LocalePickerViewModel get(LocalePickerViewState initialState) {
    // The caller's state goes first, then the two provider values, matching the view model
    // constructor; both providers are queried on every call.
    return newInstance(initialState, vectorConfigurationProvider.get(), vectorLocaleProvider.get());
  }

  public static LocalePickerViewModel_Factory create(
      Provider<VectorConfiguration> vectorConfigurationProvider,
      Provider<VectorLocale> vectorLocaleProvider) {
    return new LocalePickerViewModel_Factory(vectorConfigurationProvider, vectorLocaleProvider);
  }

  public static LocalePickerViewModel newInstance(LocalePickerViewState initialState,
      VectorConfiguration vectorConfiguration, VectorLocale vectorLocale) {
    return new LocalePickerViewModel(initialState, vectorConfiguration, vectorLocale);
  }
}
