/*
 * Builds RoomSummaryItemFactory objects for Dagger injection: the constructor stores one Provider
 * per dependency, and each get() call asks every provider for a value and passes the values to
 * newInstance. This class caches nothing, so whether two factories share a formatter or renderer
 * depends only on how each Provider behaves. create() wraps the constructor. newInstance() builds
 * the target from objects that are already resolved.
 */
package com.velvotro.mobile.features.home.room.list;

import com.velvotro.mobile.core.date.VectorDateFormatter;
import com.velvotro.mobile.core.error.ErrorFormatter;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.home.AvatarRenderer;
import com.velvotro.mobile.features.home.room.detail.timeline.format.DisplayableEventFormatter;
import com.velvotro.mobile.features.home.room.list.usecase.GetLatestPreviewableEventUseCase;
import com.velvotro.mobile.features.home.room.typing.TypingHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata record that this binding has no scope annotation and no
 * qualifier on its dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomSummaryItemFactory_Factory implements Factory<RoomSummaryItemFactory> {
  /**
   * Providers are stored instead of values, so no dependency is resolved until get() runs.
   */
  private final Provider<DisplayableEventFormatter> displayableEventFormatterProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<TypingHelper> typingHelperProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<GetLatestPreviewableEventUseCase> getLatestPreviewableEventUseCaseProvider;

  /**
   * The argument order must match the fields and newInstance, because every parameter is a
   * Provider of a distinct type and a swap would not compile.
   */
  public RoomSummaryItemFactory_Factory(
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<StringProvider> stringProvider, Provider<TypingHelper> typingHelperProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<GetLatestPreviewableEventUseCase> getLatestPreviewableEventUseCaseProvider) {
    this.displayableEventFormatterProvider = displayableEventFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.stringProvider = stringProvider;
    this.typingHelperProvider = typingHelperProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.getLatestPreviewableEventUseCaseProvider = getLatestPreviewableEventUseCaseProvider;
  }

  @Override
  public RoomSummaryItemFactory get() {
    // The providers are called in parameter order, and if one throws, the exception propagates and
    // no factory is built; two calls produce two separate RoomSummaryItemFactory instances.
    return newInstance(displayableEventFormatterProvider.get(), dateFormatterProvider.get(), stringProvider.get(), typingHelperProvider.get(), avatarRendererProvider.get(), errorFormatterProvider.get(), getLatestPreviewableEventUseCaseProvider.get());
  }

  /**
   * This returns a new wrapper around the same providers and resolves nothing yet.
   */
  public static RoomSummaryItemFactory_Factory create(
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<StringProvider> stringProvider, Provider<TypingHelper> typingHelperProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<GetLatestPreviewableEventUseCase> getLatestPreviewableEventUseCaseProvider) {
    return new RoomSummaryItemFactory_Factory(displayableEventFormatterProvider, dateFormatterProvider, stringProvider, typingHelperProvider, avatarRendererProvider, errorFormatterProvider, getLatestPreviewableEventUseCaseProvider);
  }

  /**
   * The arguments are passed straight to the RoomSummaryItemFactory constructor in this order,
   * with no null checks.
   */
  public static RoomSummaryItemFactory newInstance(
      DisplayableEventFormatter displayableEventFormatter, VectorDateFormatter dateFormatter,
      StringProvider stringProvider, TypingHelper typingHelper, AvatarRenderer avatarRenderer,
      ErrorFormatter errorFormatter,
      GetLatestPreviewableEventUseCase getLatestPreviewableEventUseCase) {
    return new RoomSummaryItemFactory(displayableEventFormatter, dateFormatter, stringProvider, typingHelper, avatarRenderer, errorFormatter, getLatestPreviewableEventUseCase);
  }
}
