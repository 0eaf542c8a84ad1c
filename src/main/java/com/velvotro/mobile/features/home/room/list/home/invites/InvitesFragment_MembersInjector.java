/*
 * Dagger members injector that sets an InvitesFragment's controller and notificationDrawerManager
 * fields. injectMembers takes one value from each provider and hands it to a static setter that
 * writes the field directly, so both fields must be visible from this package. create only wraps
 * the two providers.
 */
package com.velvotro.mobile.features.home.room.list.home.invites;

import com.velvotro.mobile.features.notifications.NotificationDrawerManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InvitesFragment_MembersInjector implements MembersInjector<InvitesFragment> {
  private final Provider<InvitesController> controllerProvider;

  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  public InvitesFragment_MembersInjector(Provider<InvitesController> controllerProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider) {
    this.controllerProvider = controllerProvider;
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
  }

  public static MembersInjector<InvitesFragment> create(
      Provider<InvitesController> controllerProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider) {
    return new InvitesFragment_MembersInjector(controllerProvider, notificationDrawerManagerProvider);
  }

  @Override
  public void injectMembers(InvitesFragment instance) {
    // The controller is fetched and set before the drawer manager, so a provider that throws
    // leaves the later field unset.
    injectController(instance, controllerProvider.get());
    injectNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.list.home.invites.InvitesFragment.controller")
  public static void injectController(InvitesFragment instance, InvitesController controller) {
    // Plain assignment with no null check; a second injection overwrites the earlier controller.
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.list.home.invites.InvitesFragment.notificationDrawerManager")
  public static void injectNotificationDrawerManager(InvitesFragment instance,
      NotificationDrawerManager notificationDrawerManager) {
    // Same direct write as the controller setter, with the same visibility requirement on the
    // field.
    instance.notificationDrawerManager = notificationDrawerManager;
  }
}
