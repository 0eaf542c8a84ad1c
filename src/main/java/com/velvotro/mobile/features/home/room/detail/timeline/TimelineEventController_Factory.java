/*
 * Produces TimelineEventController objects for Dagger from fourteen dependencies. These include a
 * date formatter, item factories, upload and download trackers, the session, a background Handler,
 * a clock and an avatar renderer. The constructor only stores the fourteen providers and resolves
 * none of them. get() calls each provider once, in field order, and hands the values to
 * newInstance, which calls the controller constructor by position. The QualifierMetadata
 * annotation carries the TimelineEventControllerHandler qualifier name, so the dependency
 * qualified with it is taken from the binding marked with that qualifier and not from an
 * unqualified binding of the same type.
 */
package com.velvotro.mobile.features.home.room.detail.timeline;

import android.os.Handler;

import com.velvotro.lib.core.utils.timer.Clock;
import com.velvotro.mobile.core.date.VectorDateFormatter;
import com.velvotro.mobile.features.home.AvatarRenderer;
import com.velvotro.mobile.features.home.room.detail.timeline.factory.MergedHeaderItemFactory;
import com.velvotro.mobile.features.home.room.detail.timeline.factory.ReadReceiptsItemFactory;
import com.velvotro.mobile.features.home.room.detail.timeline.factory.TimelineItemFactory;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.ReactionsSummaryFactory;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata(
    value = "com.velvotro.mobile.features.home.room.detail.timeline.TimelineEventControllerHandler"
)
@DaggerGenerated
public final class TimelineEventController_Factory implements Factory<TimelineEventController> {
  private final Provider<VectorDateFormatter> dateFormatterProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider;

  private final Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider;

  private final Provider<TimelineItemFactory> timelineItemFactoryProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, yet it still holds a Dagger
   * Provider wrapping a TimelineMediaSizeProvider. get() must call get() on it to obtain the
   * object itself.
   */
  private final Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider;

  private final Provider<MergedHeaderItemFactory> mergedHeaderItemFactoryProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Resolved on every get(). The Handler it returns reaches the controller unchanged as the
   * backgroundHandler argument, and this factory never posts anything to it.
   */
  private final Provider<Handler> backgroundHandlerProvider;

  private final Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider;

  private final Provider<ReadReceiptsItemFactory> readReceiptsItemFactoryProvider;

  /**
   * The field is named reactionListFactoryProvider but is typed Provider<ReactionsSummaryFactory>.
   * Its value becomes the reactionListFactory parameter of newInstance.
   */
  private final Provider<ReactionsSummaryFactory> reactionListFactoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  /**
   * Only stores references and performs no null checks. A null provider therefore fails only
   * later, with a NullPointerException, when get() dereferences it.
   */
  public TimelineEventController_Factory(Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider,
      Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider,
      Provider<TimelineItemFactory> timelineItemFactoryProvider,
      Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      Provider<MergedHeaderItemFactory> mergedHeaderItemFactoryProvider,
      Provider<Session> sessionProvider, Provider<Handler> backgroundHandlerProvider,
      Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider,
      Provider<ReadReceiptsItemFactory> readReceiptsItemFactoryProvider,
      Provider<ReactionsSummaryFactory> reactionListFactoryProvider, Provider<Clock> clockProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.contentUploadStateTrackerBinderProvider = contentUploadStateTrackerBinderProvider;
    this.contentDownloadStateTrackerBinderProvider = contentDownloadStateTrackerBinderProvider;
    this.timelineItemFactoryProvider = timelineItemFactoryProvider;
    this.timelineMediaSizeProvider = timelineMediaSizeProvider;
    this.mergedHeaderItemFactoryProvider = mergedHeaderItemFactoryProvider;
    this.sessionProvider = sessionProvider;
    this.backgroundHandlerProvider = backgroundHandlerProvider;
    this.timelineEventVisibilityHelperProvider = timelineEventVisibilityHelperProvider;
    this.readReceiptsItemFactoryProvider = readReceiptsItemFactoryProvider;
    this.reactionListFactoryProvider = reactionListFactoryProvider;
    this.clockProvider = clockProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public TimelineEventController get() {
    // All fourteen providers are queried on every call, in the order listed here. Any side effects
    // of building those dependencies run in this order, and each call returns a distinct
    // controller.
    return newInstance(dateFormatterProvider.get(), vectorPreferencesProvider.get(), contentUploadStateTrackerBinderProvider.get(), contentDownloadStateTrackerBinderProvider.get(), timelineItemFactoryProvider.get(), timelineMediaSizeProvider.get(), mergedHeaderItemFactoryProvider.get(), sessionProvider.get(), backgroundHandlerProvider.get(), timelineEventVisibilityHelperProvider.get(), readReceiptsItemFactoryProvider.get(), reactionListFactoryProvider.get(), clockProvider.get(), avatarRendererProvider.get());
  }

  /**
   * The static entry point used to wire the factory. It simply forwards the fourteen providers to
   * the constructor, in the same order the constructor expects.
   */
  public static TimelineEventController_Factory create(
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider,
      Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider,
      Provider<TimelineItemFactory> timelineItemFactoryProvider,
      Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      Provider<MergedHeaderItemFactory> mergedHeaderItemFactoryProvider,
      Provider<Session> sessionProvider, Provider<Handler> backgroundHandlerProvider,
      Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider,
      Provider<ReadReceiptsItemFactory> readReceiptsItemFactoryProvider,
      Provider<ReactionsSummaryFactory> reactionListFactoryProvider, Provider<Clock> clockProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new TimelineEventController_Factory(dateFormatterProvider, vectorPreferencesProvider, contentUploadStateTrackerBinderProvider, contentDownloadStateTrackerBinderProvider, timelineItemFactoryProvider, timelineMediaSizeProvider, mergedHeaderItemFactoryProvider, sessionProvider, backgroundHandlerProvider, timelineEventVisibilityHelperProvider, readReceiptsItemFactoryProvider, reactionListFactoryProvider, clockProvider, avatarRendererProvider);
  }

  /**
   * Builds a controller from ready-made values and skips the providers entirely. All fourteen
   * parameter types differ, so if the call in get() passed arguments in the wrong order it would
   * fail to compile rather than silently swap values.
   */
  public static TimelineEventController newInstance(VectorDateFormatter dateFormatter,
      VectorPreferences vectorPreferences,
      ContentUploadStateTrackerBinder contentUploadStateTrackerBinder,
      ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder,
      TimelineItemFactory timelineItemFactory,
      TimelineMediaSizeProvider timelineMediaSizeProvider,
      MergedHeaderItemFactory mergedHeaderItemFactory, Session session, Handler backgroundHandler,
      TimelineEventVisibilityHelper timelineEventVisibilityHelper,
      ReadReceiptsItemFactory readReceiptsItemFactory,
      ReactionsSummaryFactory reactionListFactory, Clock clock, AvatarRenderer avatarRenderer) {
    // Arguments go to the controller constructor by position, exactly in the order they were
    // received.
    return new TimelineEventController(dateFormatter, vectorPreferences, contentUploadStateTrackerBinder, contentDownloadStateTrackerBinder, timelineItemFactory, timelineMediaSizeProvider, mergedHeaderItemFactory, session, backgroundHandler, timelineEventVisibilityHelper, readReceiptsItemFactory, reactionListFactory, clock, avatarRenderer);
  }
}
