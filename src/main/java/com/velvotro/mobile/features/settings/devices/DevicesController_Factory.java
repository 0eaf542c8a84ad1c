/*
 * Builds a DevicesController for Dagger from six dependency providers. The constructor only stores
 * the providers. Each call to get() asks every provider for a value and passes the six results, in
 * a fixed order, to newInstance, which calls the DevicesController constructor. Because get() does
 * not cache, each call yields a new controller. Whether its dependencies are fresh or shared
 * depends on the providers handed to create().
 */
package com.velvotro.mobile.features.settings.devices;

import com.velvotro.mobile.core.date.VectorDateFormatter;
import com.velvotro.mobile.core.error.ErrorFormatter;
import com.velvotro.mobile.core.resources.ColorProvider;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.core.utils.DimensionConverter;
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
public final class DevicesController_Factory implements Factory<DevicesController> {
  // The fields hold providers rather than resolved values, so no dependency is requested until
  // get() runs.
  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public DevicesController_Factory(Provider<ErrorFormatter> errorFormatterProvider,
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public DevicesController get() {
    // Providers are called left to right, in constructor-parameter order; if any provider throws,
    // no controller is built.
    return newInstance(errorFormatterProvider.get(), stringProvider.get(), colorProvider.get(), dateFormatterProvider.get(), dimensionConverterProvider.get(), vectorPreferencesProvider.get());
  }

  // Static entry point that wraps the given providers without calling any of them.
  public static DevicesController_Factory create(
      Provider<ErrorFormatter> errorFormatterProvider, Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider, Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new DevicesController_Factory(errorFormatterProvider, stringProvider, colorProvider, dateFormatterProvider, dimensionConverterProvider, vectorPreferencesProvider);
  }

  // Lets callers that already hold the six dependencies build a controller directly, bypassing the
  // providers; argument order must match the DevicesController constructor.
  public static DevicesController newInstance(ErrorFormatter errorFormatter,
      StringProvider stringProvider, ColorProvider colorProvider,
      VectorDateFormatter dateFormatter, DimensionConverter dimensionConverter,
      VectorPreferences vectorPreferences) {
    return new DevicesController(errorFormatter, stringProvider, colorProvider, dateFormatter, dimensionConverter, vectorPreferences);
  }
}
