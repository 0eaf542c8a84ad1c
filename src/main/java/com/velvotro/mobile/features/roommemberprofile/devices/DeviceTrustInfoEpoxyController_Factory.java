/*
 * Makes DeviceTrustInfoEpoxyController objects from string, color and dimension-conversion
 * sources. It follows the same pattern as the device-list controller factory but takes no
 * preferences dependency. get resolves the three stored providers and passes their values to
 * newInstance, which calls the constructor. No instance is kept, so repeated get calls return
 * separate controllers.
 */
package com.velvotro.mobile.features.roommemberprofile.devices;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceTrustInfoEpoxyController_Factory implements Factory<DeviceTrustInfoEpoxyController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  public DeviceTrustInfoEpoxyController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
  }

  @Override
  public DeviceTrustInfoEpoxyController get() {
    // Providers are read in constructor-argument order (strings, colors, converter), and each
    // lookup happens anew on every call.
    return newInstance(stringProvider.get(), colorProvider.get(), dimensionConverterProvider.get());
  }

  public static DeviceTrustInfoEpoxyController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    return new DeviceTrustInfoEpoxyController_Factory(stringProvider, colorProvider, dimensionConverterProvider);
  }

  // Builds a controller straight from already resolved values, skipping the providers entirely.
  public static DeviceTrustInfoEpoxyController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, DimensionConverter dimensionConverter) {
    return new DeviceTrustInfoEpoxyController(stringProvider, colorProvider, dimensionConverter);
  }
}
