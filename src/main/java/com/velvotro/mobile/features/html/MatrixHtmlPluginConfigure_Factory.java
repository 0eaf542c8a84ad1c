/*
 * Supplies MatrixHtmlPluginConfigure objects for Dagger from a ColorProvider, Android Resources,
 * the vector preferences and a DimensionConverter. create() keeps the four providers, get()
 * resolves each one at call time and forwards them to newInstance(), and newInstance() invokes the
 * constructor so callers holding ready objects can skip the providers. No scope is recorded, so
 * each get() yields a separate configuration object; that object is in turn one of the
 * dependencies taken by EventHtmlRenderer_Factory.
 */
package com.velvotro.mobile.features.html;

import android.content.res.Resources;

import com.velvotro.mobile.core.resources.ColorProvider;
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
public final class MatrixHtmlPluginConfigure_Factory implements Factory<MatrixHtmlPluginConfigure> {
  private final Provider<ColorProvider> colorProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  public MatrixHtmlPluginConfigure_Factory(Provider<ColorProvider> colorProvider,
      Provider<Resources> resourcesProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    this.colorProvider = colorProvider;
    this.resourcesProvider = resourcesProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
  }

  @Override
  public MatrixHtmlPluginConfigure get() {
    // Providers are resolved left to right in constructor order; a provider that throws stops
    // construction before the constructor runs.
    return newInstance(colorProvider.get(), resourcesProvider.get(), vectorPreferencesProvider.get(), dimensionConverterProvider.get());
  }

  public static MatrixHtmlPluginConfigure_Factory create(Provider<ColorProvider> colorProvider,
      Provider<Resources> resourcesProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    return new MatrixHtmlPluginConfigure_Factory(colorProvider, resourcesProvider, vectorPreferencesProvider, dimensionConverterProvider);
  }

  public static MatrixHtmlPluginConfigure newInstance(ColorProvider colorProvider,
      Resources resources, VectorPreferences vectorPreferences,
      DimensionConverter dimensionConverter) {
    return new MatrixHtmlPluginConfigure(colorProvider, resources, vectorPreferences, dimensionConverter);
  }
}
