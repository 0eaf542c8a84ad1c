/*
 * Supplies RoomDirectoryPickerController instances to dependency injection from four providers:
 * strings, colours, a dimension converter and an error formatter. Each get call fetches a value
 * from every provider and passes them to newInstance, which calls the constructor. No controller
 * is kept here, and whether the providers return shared objects depends on how they were bound.
 * create is the static entry used to build the factory from its providers.
 */
package com.velvotro.mobile.features.roomdirectory.picker;

import com.velvotro.mobile.core.error.ErrorFormatter;
import com.velvotro.mobile.core.resources.ColorProvider;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.core.utils.DimensionConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomDirectoryPickerController_Factory implements Factory<RoomDirectoryPickerController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public RoomDirectoryPickerController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public RoomDirectoryPickerController get() {
    // The arguments follow the constructor order exactly. Adding a constructor parameter needs a
    // matching provider field, constructor argument and create parameter here.
    return newInstance(stringProvider.get(), colorProvider.get(), dimensionConverterProvider.get(), errorFormatterProvider.get());
  }

  public static RoomDirectoryPickerController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new RoomDirectoryPickerController_Factory(stringProvider, colorProvider, dimensionConverterProvider, errorFormatterProvider);
  }

  public static RoomDirectoryPickerController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, DimensionConverter dimensionConverter,
      ErrorFormatter errorFormatter) {
    // Builds a controller from plain values without going through any provider.
    return new RoomDirectoryPickerController(stringProvider, colorProvider, dimensionConverter, errorFormatter);
  }
}
