/*
 * Builds AvatarSizeProvider objects for Dagger from a DimensionConverter and a
 * TimelineLayoutSettingsProvider. Both come from stored providers that are called only inside get,
 * converter first and layout settings second. newInstance joins the two in the constructor.
 * Callers that already hold both objects can skip the providers by calling newInstance.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.helper;

import com.velvotro.mobile.core.utils.DimensionConverter;
import com.velvotro.mobile.features.home.room.detail.timeline.style.TimelineLayoutSettingsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AvatarSizeProvider_Factory implements Factory<AvatarSizeProvider> {
  private final Provider<DimensionConverter> dimensionConverterProvider;

  /**
   * The field is a provider of TimelineLayoutSettingsProvider, so get unwraps one level and passes
   * that settings-provider object itself, not any layout settings, to the constructor.
   */
  private final Provider<TimelineLayoutSettingsProvider> layoutSettingsProvider;

  public AvatarSizeProvider_Factory(Provider<DimensionConverter> dimensionConverterProvider,
      Provider<TimelineLayoutSettingsProvider> layoutSettingsProvider) {
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.layoutSettingsProvider = layoutSettingsProvider;
  }

  @Override
  public AvatarSizeProvider get() {
    return newInstance(dimensionConverterProvider.get(), layoutSettingsProvider.get());
  }

  public static AvatarSizeProvider_Factory create(
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<TimelineLayoutSettingsProvider> layoutSettingsProvider) {
    return new AvatarSizeProvider_Factory(dimensionConverterProvider, layoutSettingsProvider);
  }

  public static AvatarSizeProvider newInstance(DimensionConverter dimensionConverter,
      TimelineLayoutSettingsProvider layoutSettingsProvider) {
    return new AvatarSizeProvider(dimensionConverter, layoutSettingsProvider);
  }
}
