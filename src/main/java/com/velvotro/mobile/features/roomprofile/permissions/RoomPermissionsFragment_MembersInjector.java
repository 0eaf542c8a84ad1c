/*
 * Fills the two injected fields of RoomPermissionsFragment: its controller and its avatar
 * renderer. injectMembers takes one value from each stored provider, controller first. It hands
 * each value to a public static setter that assigns the field directly. The same setters can be
 * called alone to set one field without the providers.
 */
package com.velvotro.mobile.features.roomprofile.permissions;

import com.velvotro.mobile.features.home.AvatarRenderer;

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
public final class RoomPermissionsFragment_MembersInjector implements MembersInjector<RoomPermissionsFragment> {
  private final Provider<RoomPermissionsController> controllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomPermissionsFragment_MembersInjector(
      Provider<RoomPermissionsController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.controllerProvider = controllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<RoomPermissionsFragment> create(
      Provider<RoomPermissionsController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomPermissionsFragment_MembersInjector(controllerProvider, avatarRendererProvider);
  }

  @Override
  public void injectMembers(RoomPermissionsFragment instance) {
    // A value is fetched from each provider on every injection, so a re-injected fragment gets
    // whatever the providers return at that time.
    injectController(instance, controllerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  // Assigns the field directly, so RoomPermissionsFragment.controller must not be private. No null
  // check is made.
  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.permissions.RoomPermissionsFragment.controller")
  public static void injectController(RoomPermissionsFragment instance,
      RoomPermissionsController controller) {
    instance.controller = controller;
  }

  // Overwrites any renderer already stored in the field.
  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.permissions.RoomPermissionsFragment.avatarRenderer")
  public static void injectAvatarRenderer(RoomPermissionsFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
