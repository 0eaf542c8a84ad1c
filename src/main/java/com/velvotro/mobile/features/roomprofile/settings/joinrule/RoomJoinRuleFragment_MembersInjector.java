/*
 * Fills RoomJoinRuleFragment's RoomJoinRuleAdvancedController and AvatarRenderer fields from two
 * providers. injectMembers reads each provider once per call and assigns the values through static
 * helpers. Those helpers can also be called on their own, with values already in hand.
 */
package com.velvotro.mobile.features.roomprofile.settings.joinrule;

import com.velvotro.mobile.features.home.AvatarRenderer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RoomJoinRuleFragment_MembersInjector implements MembersInjector<RoomJoinRuleFragment> {
  private final Provider<RoomJoinRuleAdvancedController> controllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomJoinRuleFragment_MembersInjector(
      Provider<RoomJoinRuleAdvancedController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.controllerProvider = controllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<RoomJoinRuleFragment> create(
      Provider<RoomJoinRuleAdvancedController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomJoinRuleFragment_MembersInjector(controllerProvider, avatarRendererProvider);
  }

  @Override
  public void injectMembers(RoomJoinRuleFragment instance) {
    // Controller before avatar renderer; each provider is read afresh, so injecting two fragments
    // can give them different controllers.
    injectController(instance, controllerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  /**
   * Static field setter, usable without an injector instance, for code that already has a
   * controller.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.settings.joinrule.RoomJoinRuleFragment.controller")
  public static void injectController(RoomJoinRuleFragment instance,
      RoomJoinRuleAdvancedController controller) {
    instance.controller = controller;
  }

  /**
   * Sets the avatar renderer field only; the controller field is left as it is.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.settings.joinrule.RoomJoinRuleFragment.avatarRenderer")
  public static void injectAvatarRenderer(RoomJoinRuleFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
