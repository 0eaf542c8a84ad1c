/*
 * Supplies MatrixItemColorProvider objects to Dagger from one ColorProvider provider; get resolves
 * it and hands it to newInstance.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.helper;

import com.velvotro.mobile.core.resources.ColorProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MatrixItemColorProvider_Factory implements Factory<MatrixItemColorProvider> {
  private final Provider<ColorProvider> colorProvider;

  public MatrixItemColorProvider_Factory(Provider<ColorProvider> colorProvider) {
    this.colorProvider = colorProvider;
  }

  @Override
  public MatrixItemColorProvider get() {
    // Singleton metadata is recorded on the class, but this call keeps nothing: each get fetches a
    // ColorProvider and builds a new colour provider.
    return newInstance(colorProvider.get());
  }

  public static MatrixItemColorProvider_Factory create(Provider<ColorProvider> colorProvider) {
    return new MatrixItemColorProvider_Factory(colorProvider);
  }

  public static MatrixItemColorProvider newInstance(ColorProvider colorProvider) {
    return new MatrixItemColorProvider(colorProvider);
  }
}
