/*
 * Fills the controller and avatarRenderer fields of a RoomJoinRuleChooseRestrictedFragment.
 * injectMembers draws one value from each stored provider and passes it to a static setter that
 * assigns the field directly, so those fields cannot be private. The setters can also be called on
 * their own with values already in hand.
 */
package com.velvotro.mobile.features.roomprofile.settings.joinrule.advanced;

import com.velvotro.mobile.features.home.AvatarRenderer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RoomJoinRuleChooseRestrictedFragment_MembersInjector implements MembersInjector<RoomJoinRuleChooseRestrictedFragment> {
  private final Provider<ChooseRestrictedController> controllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomJoinRuleChooseRestrictedFragment_MembersInjector(
      Provider<ChooseRestrictedController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.controllerProvider = controllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<RoomJoinRuleChooseRestrictedFragment> create(
      Provider<ChooseRestrictedController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomJoinRuleChooseRestrictedFragment_MembersInjector(controllerProvider, avatarRendererProvider);
  }

  @Override
  public void injectMembers(RoomJoinRuleChooseRestrictedFragment instance) {
    // The controller is set before the avatar renderer. Each injectMembers call asks both
    // providers again, so injecting the same fragment twice overwrites both fields with whatever
    // the providers return.
    injectController(instance, controllerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  /**
   * The annotation string names the fragment field that this setter writes.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedFragment.controller")
  public static void injectController(RoomJoinRuleChooseRestrictedFragment instance,
      ChooseRestrictedController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedFragment.avatarRenderer")
  public static void injectAvatarRenderer(RoomJoinRuleChooseRestrictedFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
