/*
 * Supplies AvatarRenderer instances by pulling four dependencies (an ActiveSessionHolder, a
 * MatrixItemColorProvider, a DimensionConverter and a StringProvider) from injected providers and
 * passing them to the renderer's constructor. The providers are stored at construction. Each get
 * call asks every one of them for a value, then builds a fresh renderer through newInstance.
 * Callers that already hold the four objects can use newInstance directly.
 */
package com.velvotro.mobile.features.home;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.core.utils.DimensionConverter;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata names no scope and nothing here caches, so each get call returns a
 * distinct AvatarRenderer.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AvatarRenderer_Factory implements Factory<AvatarRenderer> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<MatrixItemColorProvider> matrixItemColorProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<StringProvider> stringProvider;

  public AvatarRenderer_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<StringProvider> stringProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.matrixItemColorProvider = matrixItemColorProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public AvatarRenderer get() {
    // Calls each provider once, in constructor order, then hands the four results to newInstance,
    // so two get calls construct two renderers.
    return newInstance(activeSessionHolderProvider.get(), matrixItemColorProvider.get(), dimensionConverterProvider.get(), stringProvider.get());
  }

  public static AvatarRenderer_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<StringProvider> stringProvider) {
    return new AvatarRenderer_Factory(activeSessionHolderProvider, matrixItemColorProvider, dimensionConverterProvider, stringProvider);
  }

  public static AvatarRenderer newInstance(ActiveSessionHolder activeSessionHolder,
      MatrixItemColorProvider matrixItemColorProvider, DimensionConverter dimensionConverter,
      StringProvider stringProvider) {
    return new AvatarRenderer(activeSessionHolder, matrixItemColorProvider, dimensionConverter, stringProvider);
  }
}
