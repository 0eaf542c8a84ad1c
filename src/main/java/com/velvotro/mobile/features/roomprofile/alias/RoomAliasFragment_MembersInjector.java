/*
 * Fills the injectable fields of a RoomAliasFragment from two providers. injectMembers gets a
 * controller and then an avatar renderer, and writes each one through its static setter. The
 * setters are public and static, so wiring code that already holds a value can assign that one
 * field alone. They write the fields directly, so those fields must be visible from this package
 * and cannot be private.
 */
package com.velvotro.mobile.features.roomprofile.alias;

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
    "rawtypes"
})
public final class RoomAliasFragment_MembersInjector implements MembersInjector<RoomAliasFragment> {
  private final Provider<RoomAliasController> controllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomAliasFragment_MembersInjector(Provider<RoomAliasController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.controllerProvider = controllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<RoomAliasFragment> create(
      Provider<RoomAliasController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomAliasFragment_MembersInjector(controllerProvider, avatarRendererProvider);
  }

  @Override
  public void injectMembers(RoomAliasFragment instance) {
    // The controller is set before the avatar renderer. Each injectMembers call draws new values
    // from both providers and overwrites whatever the fragment held before.
    injectController(instance, controllerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.alias.RoomAliasFragment.controller")
  public static void injectController(RoomAliasFragment instance, RoomAliasController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.alias.RoomAliasFragment.avatarRenderer")
  public static void injectAvatarRenderer(RoomAliasFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
