/*
 * Fills the three injected fields of a VectorAttachmentViewerActivity: the active-session holder,
 * the attachment provider factory stored as dataSourceFactory, and the image renderer.
 * injectMembers resolves each provider and assigns it through one static setter per field, and
 * those setters can also be called alone. The fields are written directly, so they must be visible
 * to this package and cannot be private.
 */
package com.velvotro.mobile.features.media;

import com.velvotro.mobile.core.di.ActiveSessionHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VectorAttachmentViewerActivity_MembersInjector implements MembersInjector<VectorAttachmentViewerActivity> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<AttachmentProviderFactory> dataSourceFactoryProvider;

  private final Provider<ImageContentRenderer> imageContentRendererProvider;

  public VectorAttachmentViewerActivity_MembersInjector(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AttachmentProviderFactory> dataSourceFactoryProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.imageContentRendererProvider = imageContentRendererProvider;
  }

  /**
   * Returns a fresh injector around the given providers, and nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<VectorAttachmentViewerActivity> create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AttachmentProviderFactory> dataSourceFactoryProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider) {
    return new VectorAttachmentViewerActivity_MembersInjector(activeSessionHolderProvider, dataSourceFactoryProvider, imageContentRendererProvider);
  }

  @Override
  public void injectMembers(VectorAttachmentViewerActivity instance) {
    // Assignments run in a fixed order, with the session holder first. Each provider is resolved
    // at this point, so a failing binding leaves earlier fields set and later ones untouched.
    injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
    injectDataSourceFactory(instance, dataSourceFactoryProvider.get());
    injectImageContentRenderer(instance, imageContentRendererProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.media.VectorAttachmentViewerActivity.activeSessionHolder")
  public static void injectActiveSessionHolder(VectorAttachmentViewerActivity instance,
      ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }

  /**
   * Stores the AttachmentProviderFactory under the field name dataSourceFactory, the only setter
   * here whose field name differs from its type.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.media.VectorAttachmentViewerActivity.dataSourceFactory")
  public static void injectDataSourceFactory(VectorAttachmentViewerActivity instance,
      AttachmentProviderFactory dataSourceFactory) {
    instance.dataSourceFactory = dataSourceFactory;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.media.VectorAttachmentViewerActivity.imageContentRenderer")
  public static void injectImageContentRenderer(VectorAttachmentViewerActivity instance,
      ImageContentRenderer imageContentRenderer) {
    instance.imageContentRenderer = imageContentRenderer;
  }
}
