/*
 * Builds LocationPinProvider objects for Dagger from a Context, a DimensionConverter, an
 * AvatarRenderer and a MatrixItemColorProvider. The four providers are kept from construction and
 * resolved only when get runs, in that order. They are then passed to newInstance, which calls the
 * constructor. Singleton metadata is recorded on the class, but get holds no instance and builds a
 * new pin provider per call.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.helper;

import android.content.Context;

import com.velvotro.mobile.core.utils.DimensionConverter;
import com.velvotro.mobile.features.home.AvatarRenderer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocationPinProvider_Factory implements Factory<LocationPinProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  /**
   * This provider yields MatrixItemColorProvider objects, whose own factory in this package needs
   * only a ColorProvider.
   */
  private final Provider<MatrixItemColorProvider> matrixItemColorProvider;

  public LocationPinProvider_Factory(Provider<Context> contextProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider) {
    this.contextProvider = contextProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.matrixItemColorProvider = matrixItemColorProvider;
  }

  @Override
  public LocationPinProvider get() {
    // A failure in any provider stops the build before the constructor runs, and the providers
    // later in the list are not called.
    return newInstance(contextProvider.get(), dimensionConverterProvider.get(), avatarRendererProvider.get(), matrixItemColorProvider.get());
  }

  public static LocationPinProvider_Factory create(Provider<Context> contextProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider) {
    return new LocationPinProvider_Factory(contextProvider, dimensionConverterProvider, avatarRendererProvider, matrixItemColorProvider);
  }

  public static LocationPinProvider newInstance(Context context,
      DimensionConverter dimensionConverter, AvatarRenderer avatarRenderer,
      MatrixItemColorProvider matrixItemColorProvider) {
    return new LocationPinProvider(context, dimensionConverter, avatarRenderer, matrixItemColorProvider);
  }
}
