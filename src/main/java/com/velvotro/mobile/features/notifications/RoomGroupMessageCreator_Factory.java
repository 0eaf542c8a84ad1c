/*
 * Supplies RoomGroupMessageCreator objects from a bitmap loader, string lookup and
 * NotificationUtils, resolving them in that order only when get() runs and delegating to
 * newInstance.
 */
package com.velvotro.mobile.features.notifications;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so every request produces a new creator. NotificationFactory_Factory calls its
 * room-creator provider on each of its own get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomGroupMessageCreator_Factory implements Factory<RoomGroupMessageCreator> {
  private final Provider<NotificationBitmapLoader> bitmapLoaderProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * The NotificationUtils binding is marked Singleton, so when that scope is applied this creator
   * and SummaryGroupMessageCreator share the same utils object.
   */
  private final Provider<NotificationUtils> notificationUtilsProvider;

  public RoomGroupMessageCreator_Factory(Provider<NotificationBitmapLoader> bitmapLoaderProvider,
      Provider<StringProvider> stringProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    this.bitmapLoaderProvider = bitmapLoaderProvider;
    this.stringProvider = stringProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  @Override
  public RoomGroupMessageCreator get() {
    return newInstance(bitmapLoaderProvider.get(), stringProvider.get(), notificationUtilsProvider.get());
  }

  public static RoomGroupMessageCreator_Factory create(
      Provider<NotificationBitmapLoader> bitmapLoaderProvider,
      Provider<StringProvider> stringProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    return new RoomGroupMessageCreator_Factory(bitmapLoaderProvider, stringProvider, notificationUtilsProvider);
  }

  /**
   * Direct construction from resolved values, skipping the providers.
   */
  public static RoomGroupMessageCreator newInstance(NotificationBitmapLoader bitmapLoader,
      StringProvider stringProvider, NotificationUtils notificationUtils) {
    return new RoomGroupMessageCreator(bitmapLoader, stringProvider, notificationUtils);
  }
}
