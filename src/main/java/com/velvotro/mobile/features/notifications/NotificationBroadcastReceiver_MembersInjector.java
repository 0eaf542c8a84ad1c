/*
 * Fills the injected fields of a NotificationBroadcastReceiver: the drawer manager, active session
 * holder, analytics tracker, clock and action ids. injectMembers resolves each provider and
 * assigns the value through a static per-field method. Those static methods can also be called
 * directly with ready values, so a single field can be set without building this injector. The
 * fields are written directly, so they must stay non-private and non-final on the receiver.
 */
package com.velvotro.mobile.features.notifications;

import com.velvotro.lib.core.utils.timer.Clock;
import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.features.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NotificationBroadcastReceiver_MembersInjector implements MembersInjector<NotificationBroadcastReceiver> {
  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<NotificationActionIds> actionIdsProvider;

  public NotificationBroadcastReceiver_MembersInjector(
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Clock> clockProvider,
      Provider<NotificationActionIds> actionIdsProvider) {
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.clockProvider = clockProvider;
    this.actionIdsProvider = actionIdsProvider;
  }

  /**
   * create() returns the interface type, so callers depend only on MembersInjector and not on this
   * class.
   */
  public static MembersInjector<NotificationBroadcastReceiver> create(
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Clock> clockProvider,
      Provider<NotificationActionIds> actionIdsProvider) {
    return new NotificationBroadcastReceiver_MembersInjector(notificationDrawerManagerProvider, activeSessionHolderProvider, analyticsTrackerProvider, clockProvider, actionIdsProvider);
  }

  /**
   * Fields are assigned one after another in this fixed order. If a provider throws, the earlier
   * fields stay set and the later ones stay unset, leaving the receiver partly injected.
   */
  @Override
  public void injectMembers(NotificationBroadcastReceiver instance) {
    injectNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
    injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectClock(instance, clockProvider.get());
    injectActionIds(instance, actionIdsProvider.get());
  }

  /**
   * The annotation names the exact field this method writes; renaming that field on the receiver
   * means the name here and the assignment below must change together.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.notifications.NotificationBroadcastReceiver.notificationDrawerManager")
  public static void injectNotificationDrawerManager(NotificationBroadcastReceiver instance,
      NotificationDrawerManager notificationDrawerManager) {
    // Plain assignment with no null check: whatever the provider or caller passes, null included,
    // is stored as is.
    instance.notificationDrawerManager = notificationDrawerManager;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.notifications.NotificationBroadcastReceiver.activeSessionHolder")
  public static void injectActiveSessionHolder(NotificationBroadcastReceiver instance,
      ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.notifications.NotificationBroadcastReceiver.analyticsTracker")
  public static void injectAnalyticsTracker(NotificationBroadcastReceiver instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  /**
   * The clock arrives by injection like the other fields rather than being read from the system,
   * so the receiver's time source follows whatever Clock binding is supplied.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.notifications.NotificationBroadcastReceiver.clock")
  public static void injectClock(NotificationBroadcastReceiver instance, Clock clock) {
    instance.clock = clock;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.notifications.NotificationBroadcastReceiver.actionIds")
  public static void injectActionIds(NotificationBroadcastReceiver instance,
      NotificationActionIds actionIds) {
    instance.actionIds = actionIds;
  }
}
