/*
 * Fills four fields of a RoomListFragment: the paged controller factory, the notification drawer
 * manager, the footer controller and the user preferences provider. injectMembers takes one value
 * from each Provider in that order and hands it to a static method that assigns the field
 * directly, so those fields must be reachable from this package. The static inject methods can
 * also set a single field with a given value, with no Provider involved. Each
 * InjectedFieldSignature names the field its method writes.
 */
package com.velvotro.mobile.features.home.room.list;

import com.velvotro.mobile.core.resources.UserPreferencesProvider;
import com.velvotro.mobile.features.notifications.NotificationDrawerManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomListFragment_MembersInjector implements MembersInjector<RoomListFragment> {
  // One Provider per injected field. get is called on each of them once per injectMembers call.
  private final Provider<RoomSummaryPagedControllerFactory> pagedControllerFactoryProvider;

  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  private final Provider<RoomListFooterController> footerControllerProvider;

  private final Provider<UserPreferencesProvider> userPreferencesProvider;

  public RoomListFragment_MembersInjector(
      Provider<RoomSummaryPagedControllerFactory> pagedControllerFactoryProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<RoomListFooterController> footerControllerProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider) {
    this.pagedControllerFactoryProvider = pagedControllerFactoryProvider;
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    this.footerControllerProvider = footerControllerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  // Only wraps the Providers; nothing is fetched from them until injectMembers runs.
  public static MembersInjector<RoomListFragment> create(
      Provider<RoomSummaryPagedControllerFactory> pagedControllerFactoryProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<RoomListFooterController> footerControllerProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider) {
    return new RoomListFragment_MembersInjector(pagedControllerFactoryProvider, notificationDrawerManagerProvider, footerControllerProvider, userPreferencesProvider);
  }

  @Override
  public void injectMembers(RoomListFragment instance) {
    // Each Provider is read once, in field order. If one throws, the exception stops the sequence
    // and the fields after it stay unset.
    injectPagedControllerFactory(instance, pagedControllerFactoryProvider.get());
    injectNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
    injectFooterController(instance, footerControllerProvider.get());
    injectUserPreferencesProvider(instance, userPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.list.RoomListFragment.pagedControllerFactory")
  public static void injectPagedControllerFactory(RoomListFragment instance,
      RoomSummaryPagedControllerFactory pagedControllerFactory) {
    // A plain assignment with no null check; any value already in the field is overwritten.
    instance.pagedControllerFactory = pagedControllerFactory;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.list.RoomListFragment.notificationDrawerManager")
  public static void injectNotificationDrawerManager(RoomListFragment instance,
      NotificationDrawerManager notificationDrawerManager) {
    instance.notificationDrawerManager = notificationDrawerManager;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.list.RoomListFragment.footerController")
  public static void injectFooterController(RoomListFragment instance,
      RoomListFooterController footerController) {
    instance.footerController = footerController;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.list.RoomListFragment.userPreferencesProvider")
  public static void injectUserPreferencesProvider(RoomListFragment instance,
      UserPreferencesProvider userPreferencesProvider) {
    instance.userPreferencesProvider = userPreferencesProvider;
  }
}
