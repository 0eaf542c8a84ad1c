/*
 * Builds SummaryGroupMessageCreator objects from a string lookup and NotificationUtils, resolving
 * both at call time in that order and passing them to newInstance.
 */
package com.velvotro.mobile.features.notifications;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so each get() returns a new creator, and NotificationFactory_Factory requests one on
 * every get() of its own.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SummaryGroupMessageCreator_Factory implements Factory<SummaryGroupMessageCreator> {
  private final Provider<StringProvider> stringProvider;

  /**
   * This is the same NotificationUtils dependency the room creator uses, but unlike that creator
   * there is no bitmap loader here.
   */
  private final Provider<NotificationUtils> notificationUtilsProvider;

  public SummaryGroupMessageCreator_Factory(Provider<StringProvider> stringProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    this.stringProvider = stringProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  @Override
  public SummaryGroupMessageCreator get() {
    return newInstance(stringProvider.get(), notificationUtilsProvider.get());
  }

  public static SummaryGroupMessageCreator_Factory create(Provider<StringProvider> stringProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    return new SummaryGroupMessageCreator_Factory(stringProvider, notificationUtilsProvider);
  }

  /**
   * Direct construction from resolved values, skipping the providers.
   */
  public static SummaryGroupMessageCreator newInstance(StringProvider stringProvider,
      NotificationUtils notificationUtils) {
    return new SummaryGroupMessageCreator(stringProvider, notificationUtils);
  }
}
