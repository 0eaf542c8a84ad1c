/*
 * Sets the avatarRenderer field on a controller that already exists. injectMembers pulls a
 * renderer from the held provider and hands it to the static injectAvatarRenderer. The controller
 * factory calls that same static method directly, right after construction.
 */
package com.velvotro.mobile.features.autocomplete.member;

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
    "rawtypes"
})
public final class AutocompleteMemberController_MembersInjector implements MembersInjector<AutocompleteMemberController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public AutocompleteMemberController_MembersInjector(
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<AutocompleteMemberController> create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new AutocompleteMemberController_MembersInjector(avatarRendererProvider);
  }

  @Override
  public void injectMembers(AutocompleteMemberController instance) {
    // The provider is queried once per call, so whether controllers share one renderer depends on
    // that provider.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  // Assigns the field directly, so the field must be reachable from this package, and a repeated
  // call replaces any earlier renderer.
  @InjectedFieldSignature("com.velvotro.mobile.features.autocomplete.member.AutocompleteMemberController.avatarRenderer")
  public static void injectAvatarRenderer(AutocompleteMemberController instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
