/*
 * Supplies MessageColorProvider instances through Dagger's Factory interface. The constructor
 * stores three providers. get() resolves each of them and forwards the values to newInstance in
 * the order colour, matrix-item colour, preferences. newInstance then calls the
 * MessageColorProvider constructor directly. create() builds the factory from providers, while
 * newInstance() builds the colour provider from ready-made values.
 */
package com.velvotro.mobile.features.home.room.detail.timeline;

import com.velvotro.mobile.core.resources.ColorProvider;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageColorProvider_Factory implements Factory<MessageColorProvider> {
  private final Provider<ColorProvider> colorProvider;

  private final Provider<MatrixItemColorProvider> matrixItemColorProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public MessageColorProvider_Factory(Provider<ColorProvider> colorProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.colorProvider = colorProvider;
    this.matrixItemColorProvider = matrixItemColorProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public MessageColorProvider get() {
    // Each call resolves all three providers again and builds a new MessageColorProvider, because
    // this class caches nothing between calls.
    return newInstance(colorProvider.get(), matrixItemColorProvider.get(), vectorPreferencesProvider.get());
  }

  public static MessageColorProvider_Factory create(Provider<ColorProvider> colorProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new MessageColorProvider_Factory(colorProvider, matrixItemColorProvider, vectorPreferencesProvider);
  }

  /**
   * Values are passed by position, so this argument order must match the MessageColorProvider
   * constructor. The ColorProvider comes first, then the MatrixItemColorProvider, then the
   * VectorPreferences.
   */
  public static MessageColorProvider newInstance(ColorProvider colorProvider,
      MatrixItemColorProvider matrixItemColorProvider, VectorPreferences vectorPreferences) {
    return new MessageColorProvider(colorProvider, matrixItemColorProvider, vectorPreferences);
  }
}
