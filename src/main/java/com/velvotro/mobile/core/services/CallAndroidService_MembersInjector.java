/*
 * Dagger members injector that fills four fields on a CallAndroidService, one per provider. The
 * constructor or create() only stores the providers. injectMembers then resolves each provider in
 * turn and writes the result straight into the matching field through a static helper. Each helper
 * only assigns, with no checks, so it can also be called alone to set a single field when the
 * value is already in hand.
 */
package com.velvotro.mobile.core.services;

import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager;
import com.velvotro.mobile.features.home.AvatarRenderer;
import com.velvotro.mobile.features.notifications.NotificationUtils;
import com.velvotro.mobile.features.popup.PopupAlertManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallAndroidService_MembersInjector implements MembersInjector<CallAndroidService> {
  // Each provider is held unresolved: nothing is fetched until injectMembers runs, and every run
  // fetches again.
  public final Provider<NotificationUtils> notificationUtilsProvider;

  public final Provider<WebRtcCallManager> callManagerProvider;

  public final Provider<AvatarRenderer> avatarRendererProvider;

  public final Provider<PopupAlertManager> alertManagerProvider;

  public CallAndroidService_MembersInjector(Provider<NotificationUtils> notificationUtilsProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<PopupAlertManager> alertManagerProvider) {
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.callManagerProvider = callManagerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.alertManagerProvider = alertManagerProvider;
  }

  // Returns the injector typed as the MembersInjector interface; the arguments go to the
  // constructor in the same order.
  public static MembersInjector<CallAndroidService> create(
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<PopupAlertManager> alertManagerProvider) {
    return new CallAndroidService_MembersInjector(notificationUtilsProvider, callManagerProvider, avatarRendererProvider, alertManagerProvider);
  }

  // Fields are written in a fixed order: notification utilities, call manager, avatar renderer,
  // alert manager. Each provider's get() runs just before its own assignment, so if a later
  // provider throws, the earlier fields are already set.
  @Override
  public void injectMembers(CallAndroidService instance) {
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectCallManager(instance, callManagerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectAlertManager(instance, alertManagerProvider.get());
  }

  // Assigns the field directly, so that field on CallAndroidService must be visible from this
  // package.
  @InjectedFieldSignature("com.velvotro.mobile.core.services.CallAndroidService.notificationUtils")
  public static void injectNotificationUtils(CallAndroidService instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  @InjectedFieldSignature("com.velvotro.mobile.core.services.CallAndroidService.callManager")
  public static void injectCallManager(CallAndroidService instance,
      WebRtcCallManager callManager) {
    instance.callManager = callManager;
  }

  @InjectedFieldSignature("com.velvotro.mobile.core.services.CallAndroidService.avatarRenderer")
  public static void injectAvatarRenderer(CallAndroidService instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  @InjectedFieldSignature("com.velvotro.mobile.core.services.CallAndroidService.alertManager")
  public static void injectAlertManager(CallAndroidService instance,
      PopupAlertManager alertManager) {
    instance.alertManager = alertManager;
  }
}
