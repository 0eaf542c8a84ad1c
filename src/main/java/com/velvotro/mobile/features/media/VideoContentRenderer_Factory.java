/*
 * Supplies VideoContentRenderer objects to Dagger, built from a local-files helper, the
 * active-session holder and an error formatter. get() resolves the three providers in that order
 * and hands the results to newInstance, which calls the constructor, while create() only stores
 * the providers. No instance is kept between calls, so every get() returns a new renderer.
 */
package com.velvotro.mobile.features.media;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.core.error.ErrorFormatter;
import com.velvotro.mobile.core.files.LocalFilesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoContentRenderer_Factory implements Factory<VideoContentRenderer> {
  private final Provider<LocalFilesHelper> localFilesHelperProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public VideoContentRenderer_Factory(Provider<LocalFilesHelper> localFilesHelperProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.localFilesHelperProvider = localFilesHelperProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public VideoContentRenderer get() {
    // Dependencies are resolved here, not when the factory is built, so holding a factory costs no
    // resolution.
    return newInstance(localFilesHelperProvider.get(), activeSessionHolderProvider.get(), errorFormatterProvider.get());
  }

  public static VideoContentRenderer_Factory create(
      Provider<LocalFilesHelper> localFilesHelperProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new VideoContentRenderer_Factory(localFilesHelperProvider, activeSessionHolderProvider, errorFormatterProvider);
  }

  /**
   * Builds the renderer directly from ready dependencies, with no provider involved.
   */
  public static VideoContentRenderer newInstance(LocalFilesHelper localFilesHelper,
      ActiveSessionHolder activeSessionHolder, ErrorFormatter errorFormatter) {
    return new VideoContentRenderer(localFilesHelper, activeSessionHolder, errorFormatter);
  }
}
