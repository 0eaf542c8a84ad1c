/*
 * Builds NotificationRenderer objects from a displayer, a NotificationFactory and a context,
 * fetching each from its provider only when get() runs and passing them on through newInstance.
 */
package com.velvotro.mobile.features.notifications;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so each get() also asks the NotificationFactory provider again, which can rebuild the
 * whole factory and creator chain on every request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationRenderer_Factory implements Factory<NotificationRenderer> {
  private final Provider<NotificationDisplayer> notificationDisplayerProvider;

  private final Provider<NotificationFactory> notificationFactoryProvider;

  /**
   * The field is named appContext but typed as plain Context, and this factory does not check
   * which Context it receives.
   */
  private final Provider<Context> appContextProvider;

  public NotificationRenderer_Factory(
      Provider<NotificationDisplayer> notificationDisplayerProvider,
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<Context> appContextProvider) {
    this.notificationDisplayerProvider = notificationDisplayerProvider;
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NotificationRenderer get() {
    return newInstance(notificationDisplayerProvider.get(), notificationFactoryProvider.get(), appContextProvider.get());
  }

  public static NotificationRenderer_Factory create(
      Provider<NotificationDisplayer> notificationDisplayerProvider,
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<Context> appContextProvider) {
    return new NotificationRenderer_Factory(notificationDisplayerProvider, notificationFactoryProvider, appContextProvider);
  }

  /**
   * The argument order is displayer, factory, context, matching the positional call in get().
   */
  public static NotificationRenderer newInstance(NotificationDisplayer notificationDisplayer,
      NotificationFactory notificationFactory, Context appContext) {
    return new NotificationRenderer(notificationDisplayer, notificationFactory, appContext);
  }
}
