/*
 * Sets the avatarRenderer, notificationUtils and clock fields of a RoomUploadsFragment. The
 * instance holds one provider per field. injectMembers pulls a value from each provider and passes
 * it to the matching static setter, which writes the field directly, so those fields cannot be
 * private. The setters are public and static, so they can also be used alone.
 */
package com.velvotro.mobile.features.roomprofile.uploads;

import com.velvotro.lib.core.utils.timer.Clock;
import com.velvotro.mobile.features.home.AvatarRenderer;
import com.velvotro.mobile.features.notifications.NotificationUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RoomUploadsFragment_MembersInjector implements MembersInjector<RoomUploadsFragment> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<Clock> clockProvider;

  /**
   * The providers are stored unresolved, and nothing is fetched from them until injectMembers
   * runs.
   */
  public RoomUploadsFragment_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<NotificationUtils> notificationUtilsProvider, Provider<Clock> clockProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<RoomUploadsFragment> create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<NotificationUtils> notificationUtilsProvider, Provider<Clock> clockProvider) {
    return new RoomUploadsFragment_MembersInjector(avatarRendererProvider, notificationUtilsProvider, clockProvider);
  }

  @Override
  public void injectMembers(RoomUploadsFragment instance) {
    // Fields are set in this order: avatar renderer, notification utilities, clock. Repeated calls
    // fetch fresh values from the providers and overwrite whatever the fields held.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectClock(instance, clockProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.uploads.RoomUploadsFragment.avatarRenderer")
  public static void injectAvatarRenderer(RoomUploadsFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.uploads.RoomUploadsFragment.notificationUtils")
  public static void injectNotificationUtils(RoomUploadsFragment instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  /**
   * Each setter's annotation string names the fragment field it writes, here the clock field.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.uploads.RoomUploadsFragment.clock")
  public static void injectClock(RoomUploadsFragment instance, Clock clock) {
    instance.clock = clock;
  }
}
