/*
 * Dagger factory that produces CrossSigningSettingsController objects from a string provider, a
 * color provider and a dimension converter, each held as its own Provider. Each get call resolves
 * all three and passes them to newInstance, which calls the constructor, so this class caches no
 * controller. create is the static entry that builds the factory from the three providers.
 */
package com.velvotro.mobile.features.settings.crosssigning;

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
    "KotlinInternalInJava",
    "cast"
})
public final class CrossSigningSettingsController_Factory implements Factory<CrossSigningSettingsController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  public CrossSigningSettingsController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
  }

  // Resolves the three dependencies in constructor order on every call. Whether repeated calls
  // share dependency instances depends on how those providers are scoped, not on this method.
  @Override
  public CrossSigningSettingsController get() {
    return newInstance(stringProvider.get(), colorProvider.get(), dimensionConverterProvider.get());
  }

  // Stores the providers without calling them, so no dependency is resolved until get runs.
  public static CrossSigningSettingsController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    return new CrossSigningSettingsController_Factory(stringProvider, colorProvider, dimensionConverterProvider);
  }

  // Direct construction path for callers that already hold the three dependencies and need no
  // providers.
  public static CrossSigningSettingsController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, DimensionConverter dimensionConverter) {
    return new CrossSigningSettingsController(stringProvider, colorProvider, dimensionConverter);
  }
}
