/*
 * Builds UploadsMediaController instances from four providers: error formatter, image content
 * renderer, string provider and dimension converter. get() resolves every provider and passes the
 * values to newInstance, which calls the constructor in that same order. create builds the factory
 * itself, and newInstance builds a controller straight from ready values without any provider.
 */
package com.velvotro.mobile.features.roomprofile.uploads.media;

import com.velvotro.mobile.core.error.ErrorFormatter;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.core.utils.DimensionConverter;
import com.velvotro.mobile.features.media.ImageContentRenderer;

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
    "KotlinInternalInJava",
    "cast"
})
public final class UploadsMediaController_Factory implements Factory<UploadsMediaController> {
  // The providers are held unresolved until get() runs, so building the factory creates none of
  // the dependencies.
  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<ImageContentRenderer> imageContentRendererProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  public UploadsMediaController_Factory(Provider<ErrorFormatter> errorFormatterProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<StringProvider> stringProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
    this.imageContentRendererProvider = imageContentRendererProvider;
    this.stringProvider = stringProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
  }

  @Override
  public UploadsMediaController get() {
    // Providers are read on every call, not once, so each get() builds a new controller with
    // whatever the providers return at that moment.
    return newInstance(errorFormatterProvider.get(), imageContentRendererProvider.get(), stringProvider.get(), dimensionConverterProvider.get());
  }

  // Static counterpart of the constructor; it stores the providers without calling them.
  public static UploadsMediaController_Factory create(
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<StringProvider> stringProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    return new UploadsMediaController_Factory(errorFormatterProvider, imageContentRendererProvider, stringProvider, dimensionConverterProvider);
  }

  public static UploadsMediaController newInstance(ErrorFormatter errorFormatter,
      ImageContentRenderer imageContentRenderer, StringProvider stringProvider,
      DimensionConverter dimensionConverter) {
    return new UploadsMediaController(errorFormatter, imageContentRenderer, stringProvider, dimensionConverter);
  }
}
