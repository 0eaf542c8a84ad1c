/*
 * Fills the notificationUtils and clock fields of a ScreenCaptureAndroidService from two
 * Providers. The providers are stored at construction. Each injectMembers call fetches one value
 * from each provider and passes it to a static setter that assigns the field directly.
 */
package com.velvotro.mobile.features.call.webrtc;

import com.velvotro.lib.core.utils.timer.Clock;
import com.velvotro.mobile.features.notifications.NotificationUtils;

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
public final class ScreenCaptureAndroidService_MembersInjector implements MembersInjector<ScreenCaptureAndroidService> {
  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<Clock> clockProvider;

  public ScreenCaptureAndroidService_MembersInjector(
      Provider<NotificationUtils> notificationUtilsProvider, Provider<Clock> clockProvider) {
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<ScreenCaptureAndroidService> create(
      Provider<NotificationUtils> notificationUtilsProvider, Provider<Clock> clockProvider) {
    return new ScreenCaptureAndroidService_MembersInjector(notificationUtilsProvider, clockProvider);
  }

  @Override
  public void injectMembers(ScreenCaptureAndroidService instance) {
    // Fields are set in a fixed order, notificationUtils first and then clock. If the notification
    // provider throws, clock is left unset.
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectClock(instance, clockProvider.get());
  }

  // The static setters let a caller assign one field with an instance it already holds, without
  // going through a provider. The target field must be reachable from this package.
  @InjectedFieldSignature("com.velvotro.mobile.features.call.webrtc.ScreenCaptureAndroidService.notificationUtils")
  public static void injectNotificationUtils(ScreenCaptureAndroidService instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.call.webrtc.ScreenCaptureAndroidService.clock")
  public static void injectClock(ScreenCaptureAndroidService instance, Clock clock) {
    instance.clock = clock;
  }
}
