/*
 * Fills six fields of an existing PlainTextComposerLayout from providers that are stored at
 * construction. injectMembers asks each provider once, in field order, and hands the value to a
 * static setter that assigns one field directly. The fields must therefore be reachable from this
 * package. No setter checks for null or for a value that is already set, so a repeated
 * injectMembers call replaces all six.
 */
package com.velvotro.mobile.features.home.room.detail.composer;

import com.velvotro.mobile.core.utils.DimensionConverter;
import com.velvotro.mobile.features.home.AvatarRenderer;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider;
import com.velvotro.mobile.features.html.EventHtmlRenderer;
import com.velvotro.mobile.features.html.PillsPostProcessor;
import com.velvotro.mobile.features.media.ImageContentRenderer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PlainTextComposerLayout_MembersInjector implements MembersInjector<PlainTextComposerLayout> {
  // No provider is called in the constructor, so building the injector resolves no dependency
  // until injectMembers runs.
  private final Provider<AvatarRenderer> avatarRendererProvider;

  // Despite its name, this field is a Provider of MatrixItemColorProvider; get() yields the color
  // provider object, and that object is what the view's field receives.
  private final Provider<MatrixItemColorProvider> matrixItemColorProvider;

  private final Provider<EventHtmlRenderer> eventHtmlRendererProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<ImageContentRenderer> imageContentRendererProvider;

  // Provides the PillsPostProcessor.Factory object itself, not a PillsPostProcessor, and the
  // view's field is typed to hold that factory.
  private final Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider;

  // All six parameter types are distinct, so a misordered argument fails to compile instead of
  // filling the wrong field.
  public PlainTextComposerLayout_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.matrixItemColorProvider = matrixItemColorProvider;
    this.eventHtmlRendererProvider = eventHtmlRendererProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.imageContentRendererProvider = imageContentRendererProvider;
    this.pillsPostProcessorFactoryProvider = pillsPostProcessorFactoryProvider;
  }

  public static MembersInjector<PlainTextComposerLayout> create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider) {
    return new PlainTextComposerLayout_MembersInjector(avatarRendererProvider, matrixItemColorProvider, eventHtmlRendererProvider, dimensionConverterProvider, imageContentRendererProvider, pillsPostProcessorFactoryProvider);
  }

  // If a provider throws partway through, the earlier fields stay assigned and the later ones are
  // left as they were.
  @Override
  public void injectMembers(PlainTextComposerLayout instance) {
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectMatrixItemColorProvider(instance, matrixItemColorProvider.get());
    injectEventHtmlRenderer(instance, eventHtmlRendererProvider.get());
    injectDimensionConverter(instance, dimensionConverterProvider.get());
    injectImageContentRenderer(instance, imageContentRendererProvider.get());
    injectPillsPostProcessorFactory(instance, pillsPostProcessorFactoryProvider.get());
  }

  // The annotation names the exact field written. Each setter in this class is a single assignment
  // that can also be called on its own to set one field.
  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.composer.PlainTextComposerLayout.avatarRenderer")
  public static void injectAvatarRenderer(PlainTextComposerLayout instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.composer.PlainTextComposerLayout.matrixItemColorProvider")
  public static void injectMatrixItemColorProvider(PlainTextComposerLayout instance,
      MatrixItemColorProvider matrixItemColorProvider) {
    instance.matrixItemColorProvider = matrixItemColorProvider;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.composer.PlainTextComposerLayout.eventHtmlRenderer")
  public static void injectEventHtmlRenderer(PlainTextComposerLayout instance,
      EventHtmlRenderer eventHtmlRenderer) {
    instance.eventHtmlRenderer = eventHtmlRenderer;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.composer.PlainTextComposerLayout.dimensionConverter")
  public static void injectDimensionConverter(PlainTextComposerLayout instance,
      DimensionConverter dimensionConverter) {
    instance.dimensionConverter = dimensionConverter;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.composer.PlainTextComposerLayout.imageContentRenderer")
  public static void injectImageContentRenderer(PlainTextComposerLayout instance,
      ImageContentRenderer imageContentRenderer) {
    instance.imageContentRenderer = imageContentRenderer;
  }

  // Last field in the injection order; it is written only after the other five providers have
  // returned.
  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.composer.PlainTextComposerLayout.pillsPostProcessorFactory")
  public static void injectPillsPostProcessorFactory(PlainTextComposerLayout instance,
      PillsPostProcessor.Factory pillsPostProcessorFactory) {
    instance.pillsPostProcessorFactory = pillsPostProcessorFactory;
  }
}
