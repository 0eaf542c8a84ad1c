/*
 * Builds TimelineItemFactory instances for Dagger from twelve Provider dependencies held in
 * fields. The constructor and the static create method only store the providers, and nothing is
 * resolved until get() runs. Each get() call asks every provider for a value, in field order, and
 * passes the results by position to newInstance. newInstance calls the TimelineItemFactory
 * constructor with new, so each get() returns a fresh TimelineItemFactory. newInstance can also be
 * called directly with ready-made dependencies, without any providers.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.factory;

import com.velvotro.mobile.features.analytics.DecryptionFailureTracker;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

/**
 * The scope annotation carries no scope value, and the class keeps no cached instance, so nothing
 * is reused between get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimelineItemFactory_Factory implements Factory<TimelineItemFactory> {
  /**
   * Each field is a Provider, not the dependency itself; the dependency is obtained only by
   * calling get() when a TimelineItemFactory is built.
   */
  private final Provider<MessageItemFactory> messageItemFactoryProvider;

  private final Provider<EncryptedItemFactory> encryptedItemFactoryProvider;

  private final Provider<NoticeItemFactory> noticeItemFactoryProvider;

  private final Provider<DefaultItemFactory> defaultItemFactoryProvider;

  private final Provider<EncryptionItemFactory> encryptionItemFactoryProvider;

  private final Provider<RoomCreateItemFactory> roomCreateItemFactoryProvider;

  private final Provider<WidgetItemFactory> widgetItemFactoryProvider;

  private final Provider<VerificationItemFactory> verificationConclusionItemFactoryProvider;

  private final Provider<CallItemFactory> callItemFactoryProvider;

  private final Provider<DecryptionFailureTracker> decryptionFailureTrackerProvider;

  private final Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Stores the providers without checking them; a null provider is accepted here and fails with a
   * NullPointerException only when get() first calls it.
   */
  public TimelineItemFactory_Factory(Provider<MessageItemFactory> messageItemFactoryProvider,
      Provider<EncryptedItemFactory> encryptedItemFactoryProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<DefaultItemFactory> defaultItemFactoryProvider,
      Provider<EncryptionItemFactory> encryptionItemFactoryProvider,
      Provider<RoomCreateItemFactory> roomCreateItemFactoryProvider,
      Provider<WidgetItemFactory> widgetItemFactoryProvider,
      Provider<VerificationItemFactory> verificationConclusionItemFactoryProvider,
      Provider<CallItemFactory> callItemFactoryProvider,
      Provider<DecryptionFailureTracker> decryptionFailureTrackerProvider,
      Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider,
      Provider<Session> sessionProvider) {
    this.messageItemFactoryProvider = messageItemFactoryProvider;
    this.encryptedItemFactoryProvider = encryptedItemFactoryProvider;
    this.noticeItemFactoryProvider = noticeItemFactoryProvider;
    this.defaultItemFactoryProvider = defaultItemFactoryProvider;
    this.encryptionItemFactoryProvider = encryptionItemFactoryProvider;
    this.roomCreateItemFactoryProvider = roomCreateItemFactoryProvider;
    this.widgetItemFactoryProvider = widgetItemFactoryProvider;
    this.verificationConclusionItemFactoryProvider = verificationConclusionItemFactoryProvider;
    this.callItemFactoryProvider = callItemFactoryProvider;
    this.decryptionFailureTrackerProvider = decryptionFailureTrackerProvider;
    this.timelineEventVisibilityHelperProvider = timelineEventVisibilityHelperProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public TimelineItemFactory get() {
    // Java evaluates arguments left to right, so the providers are queried from
    // messageItemFactoryProvider through sessionProvider. If any get() throws, the later providers
    // are not called and no TimelineItemFactory is built. Every call repeats all twelve lookups.
    return newInstance(messageItemFactoryProvider.get(), encryptedItemFactoryProvider.get(), noticeItemFactoryProvider.get(), defaultItemFactoryProvider.get(), encryptionItemFactoryProvider.get(), roomCreateItemFactoryProvider.get(), widgetItemFactoryProvider.get(), verificationConclusionItemFactoryProvider.get(), callItemFactoryProvider.get(), decryptionFailureTrackerProvider.get(), timelineEventVisibilityHelperProvider.get(), sessionProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; it adds no caching or validation, so
   * the returned factory still creates a new TimelineItemFactory on every get().
   */
  public static TimelineItemFactory_Factory create(
      Provider<MessageItemFactory> messageItemFactoryProvider,
      Provider<EncryptedItemFactory> encryptedItemFactoryProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<DefaultItemFactory> defaultItemFactoryProvider,
      Provider<EncryptionItemFactory> encryptionItemFactoryProvider,
      Provider<RoomCreateItemFactory> roomCreateItemFactoryProvider,
      Provider<WidgetItemFactory> widgetItemFactoryProvider,
      Provider<VerificationItemFactory> verificationConclusionItemFactoryProvider,
      Provider<CallItemFactory> callItemFactoryProvider,
      Provider<DecryptionFailureTracker> decryptionFailureTrackerProvider,
      Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider,
      Provider<Session> sessionProvider) {
    return new TimelineItemFactory_Factory(messageItemFactoryProvider, encryptedItemFactoryProvider, noticeItemFactoryProvider, defaultItemFactoryProvider, encryptionItemFactoryProvider, roomCreateItemFactoryProvider, widgetItemFactoryProvider, verificationConclusionItemFactoryProvider, callItemFactoryProvider, decryptionFailureTrackerProvider, timelineEventVisibilityHelperProvider, sessionProvider);
  }

  /**
   * Arguments go to the TimelineItemFactory constructor strictly by position, so this parameter
   * list, the argument list in get() and the constructor signature must keep the same order. All
   * twelve parameter types differ, so a misordered list fails to compile instead of injecting the
   * wrong object.
   */
  public static TimelineItemFactory newInstance(MessageItemFactory messageItemFactory,
      EncryptedItemFactory encryptedItemFactory, NoticeItemFactory noticeItemFactory,
      DefaultItemFactory defaultItemFactory, EncryptionItemFactory encryptionItemFactory,
      RoomCreateItemFactory roomCreateItemFactory, WidgetItemFactory widgetItemFactory,
      VerificationItemFactory verificationConclusionItemFactory, CallItemFactory callItemFactory,
      DecryptionFailureTracker decryptionFailureTracker,
      TimelineEventVisibilityHelper timelineEventVisibilityHelper, Session session) {
    return new TimelineItemFactory(messageItemFactory, encryptedItemFactory, noticeItemFactory, defaultItemFactory, encryptionItemFactory, roomCreateItemFactory, widgetItemFactory, verificationConclusionItemFactory, callItemFactory, decryptionFailureTracker, timelineEventVisibilityHelper, session);
  }
}
