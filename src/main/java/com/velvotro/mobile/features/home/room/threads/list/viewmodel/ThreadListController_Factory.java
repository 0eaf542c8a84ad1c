/*
 * Builds ThreadListController objects for Dagger from three dependencies: an avatar renderer, a
 * date formatter and an event formatter. A provider for each is kept in a field. get asks every
 * provider once and hands the results to newInstance, which calls the controller constructor.
 * create builds the factory from providers, while newInstance serves callers that already hold the
 * dependencies. Nothing is cached, so each get call constructs a fresh controller.
 */
package com.velvotro.mobile.features.home.room.threads.list.viewmodel;

import com.velvotro.mobile.core.date.VectorDateFormatter;
import com.velvotro.mobile.features.home.AvatarRenderer;
import com.velvotro.mobile.features.home.room.detail.timeline.format.DisplayableEventFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThreadListController_Factory implements Factory<ThreadListController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  private final Provider<DisplayableEventFormatter> displayableEventFormatterProvider;

  public ThreadListController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.displayableEventFormatterProvider = displayableEventFormatterProvider;
  }

  @Override
  public ThreadListController get() {
    // Providers are asked in constructor-argument order; if one throws, the providers after it are
    // never called and no controller is built.
    return newInstance(avatarRendererProvider.get(), dateFormatterProvider.get(), displayableEventFormatterProvider.get());
  }

  public static ThreadListController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider) {
    return new ThreadListController_Factory(avatarRendererProvider, dateFormatterProvider, displayableEventFormatterProvider);
  }

  /**
   * Passes its arguments to the constructor unchanged, with no null checks of its own.
   */
  public static ThreadListController newInstance(AvatarRenderer avatarRenderer,
      VectorDateFormatter dateFormatter, DisplayableEventFormatter displayableEventFormatter) {
    return new ThreadListController(avatarRenderer, dateFormatter, displayableEventFormatter);
  }
}
