/*
 * Assembles NotificationFactory instances from a NotificationUtils and two message creators, one
 * for per-room notifications and one for the summary. get() resolves the three providers in order,
 * utils first, and passes them to newInstance. Both creator factories also ask for
 * NotificationUtils, so a single get() here can reach the NotificationUtils binding three times.
 * Because that binding is marked Singleton, all three can share one object when the caller applies
 * the scope.
 */
package com.velvotro.mobile.features.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, and no instance is held here, so each get() builds a new NotificationFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationFactory_Factory implements Factory<NotificationFactory> {
  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<RoomGroupMessageCreator> roomGroupMessageCreatorProvider;

  private final Provider<SummaryGroupMessageCreator> summaryGroupMessageCreatorProvider;

  public NotificationFactory_Factory(Provider<NotificationUtils> notificationUtilsProvider,
      Provider<RoomGroupMessageCreator> roomGroupMessageCreatorProvider,
      Provider<SummaryGroupMessageCreator> summaryGroupMessageCreatorProvider) {
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.roomGroupMessageCreatorProvider = roomGroupMessageCreatorProvider;
    this.summaryGroupMessageCreatorProvider = summaryGroupMessageCreatorProvider;
  }

  @Override
  public NotificationFactory get() {
    return newInstance(notificationUtilsProvider.get(), roomGroupMessageCreatorProvider.get(), summaryGroupMessageCreatorProvider.get());
  }

  public static NotificationFactory_Factory create(
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<RoomGroupMessageCreator> roomGroupMessageCreatorProvider,
      Provider<SummaryGroupMessageCreator> summaryGroupMessageCreatorProvider) {
    return new NotificationFactory_Factory(notificationUtilsProvider, roomGroupMessageCreatorProvider, summaryGroupMessageCreatorProvider);
  }

  public static NotificationFactory newInstance(NotificationUtils notificationUtils,
      RoomGroupMessageCreator roomGroupMessageCreator,
      SummaryGroupMessageCreator summaryGroupMessageCreator) {
    return new NotificationFactory(notificationUtils, roomGroupMessageCreator, summaryGroupMessageCreator);
  }
}
