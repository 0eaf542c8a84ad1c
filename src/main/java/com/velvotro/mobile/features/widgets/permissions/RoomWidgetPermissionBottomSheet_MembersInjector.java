/*
 * Fills the avatarRenderer field of a RoomWidgetPermissionBottomSheet. injectMembers takes a value
 * from the provider and passes it to the static setter, which assigns the field directly on the
 * instance.
 */
package com.velvotro.mobile.features.widgets.permissions;

import com.velvotro.mobile.features.home.AvatarRenderer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomWidgetPermissionBottomSheet_MembersInjector implements MembersInjector<RoomWidgetPermissionBottomSheet> {
  // Queried once per injectMembers call, so each injected sheet gets whatever the AvatarRenderer
  // binding yields at that moment.
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomWidgetPermissionBottomSheet_MembersInjector(
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<RoomWidgetPermissionBottomSheet> create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomWidgetPermissionBottomSheet_MembersInjector(avatarRendererProvider);
  }

  @Override
  public void injectMembers(RoomWidgetPermissionBottomSheet instance) {
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  // This setter bypasses the provider, so a caller can assign a chosen renderer. The field must
  // not be private, or the assignment would not compile.
  @InjectedFieldSignature("com.velvotro.mobile.features.widgets.permissions.RoomWidgetPermissionBottomSheet.avatarRenderer")
  public static void injectAvatarRenderer(RoomWidgetPermissionBottomSheet instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
