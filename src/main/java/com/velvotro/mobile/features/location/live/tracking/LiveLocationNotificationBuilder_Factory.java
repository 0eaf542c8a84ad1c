/*
 * Builds LiveLocationNotificationBuilder instances from four providers: a Context, a
 * StringProvider, a Clock and the notification action ids. get() pulls one value from each
 * provider on every call and hands them to newInstance, so each call returns a new builder. This
 * class keeps no instance, so any single-instance behaviour named by its singleton scope metadata
 * must come from the code that wraps it. create() is a static alternative to the constructor, and
 * newInstance lets a caller that already holds the four dependencies skip the providers.
 */
package com.velvotro.mobile.features.location.live.tracking;

import android.content.Context;

import com.velvotro.lib.core.utils.timer.Clock;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.notifications.NotificationActionIds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveLocationNotificationBuilder_Factory implements Factory<LiveLocationNotificationBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<NotificationActionIds> actionIdsProvider;

  public LiveLocationNotificationBuilder_Factory(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider, Provider<Clock> clockProvider,
      Provider<NotificationActionIds> actionIdsProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.clockProvider = clockProvider;
    this.actionIdsProvider = actionIdsProvider;
  }

  @Override
  public LiveLocationNotificationBuilder get() {
    // Providers are read in constructor parameter order: context, strings, clock, action ids.
    return newInstance(contextProvider.get(), stringProvider.get(), clockProvider.get(), actionIdsProvider.get());
  }

  public static LiveLocationNotificationBuilder_Factory create(
      Provider<Context> contextProvider, Provider<StringProvider> stringProvider,
      Provider<Clock> clockProvider, Provider<NotificationActionIds> actionIdsProvider) {
    return new LiveLocationNotificationBuilder_Factory(contextProvider, stringProvider, clockProvider, actionIdsProvider);
  }

  // Static path that only forwards its arguments to the constructor, with no provider lookups.
  public static LiveLocationNotificationBuilder newInstance(Context context,
      StringProvider stringProvider, Clock clock, NotificationActionIds actionIds) {
    return new LiveLocationNotificationBuilder(context, stringProvider, clock, actionIds);
  }
}
