/*
 * Supplies ThreadListPagedController objects through Dagger, using the same three dependencies as
 * the non-paged controller factory: avatar renderer, date formatter and displayable event
 * formatter. Each get pulls one value from every stored provider and passes them to newInstance,
 * which runs the constructor directly. The static create method wraps providers in a new factory,
 * and newInstance can be used on its own when the dependencies are already at hand. Every get call
 * produces a new controller; any sharing depends on what the providers return.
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
public final class ThreadListPagedController_Factory implements Factory<ThreadListPagedController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  private final Provider<DisplayableEventFormatter> displayableEventFormatterProvider;

  public ThreadListPagedController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.displayableEventFormatterProvider = displayableEventFormatterProvider;
  }

  @Override
  public ThreadListPagedController get() {
    // Values are fetched in the order the constructor expects them: renderer, date formatter,
    // event formatter.
    return newInstance(avatarRendererProvider.get(), dateFormatterProvider.get(), displayableEventFormatterProvider.get());
  }

  public static ThreadListPagedController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider) {
    return new ThreadListPagedController_Factory(avatarRendererProvider, dateFormatterProvider, displayableEventFormatterProvider);
  }

  public static ThreadListPagedController newInstance(AvatarRenderer avatarRenderer,
      VectorDateFormatter dateFormatter, DisplayableEventFormatter displayableEventFormatter) {
    return new ThreadListPagedController(avatarRenderer, dateFormatter, displayableEventFormatter);
  }
}
