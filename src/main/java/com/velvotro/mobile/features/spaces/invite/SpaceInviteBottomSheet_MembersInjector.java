/*
 * Fills the two injected fields of a SpaceInviteBottomSheet. injectMembers takes the avatar
 * renderer and then the space card renderer from their providers and passes each to a static
 * setter that assigns the sheet's field directly. Because the setters write the fields by name,
 * those fields cannot be private. The strings in InjectedFieldSignature name the field each setter
 * targets.
 */
package com.velvotro.mobile.features.spaces.invite;

import com.velvotro.mobile.features.home.AvatarRenderer;
import com.velvotro.mobile.features.matrixto.SpaceCardRenderer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SpaceInviteBottomSheet_MembersInjector implements MembersInjector<SpaceInviteBottomSheet> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<SpaceCardRenderer> spaceCardRendererProvider;

  public SpaceInviteBottomSheet_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<SpaceCardRenderer> spaceCardRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.spaceCardRendererProvider = spaceCardRendererProvider;
  }

  public static MembersInjector<SpaceInviteBottomSheet> create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<SpaceCardRenderer> spaceCardRendererProvider) {
    return new SpaceInviteBottomSheet_MembersInjector(avatarRendererProvider, spaceCardRendererProvider);
  }

  @Override
  public void injectMembers(SpaceInviteBottomSheet instance) {
    // Each injectMembers call resolves both providers again, so a repeated injection replaces both
    // renderers with whatever the providers return at that moment.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectSpaceCardRenderer(instance, spaceCardRendererProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.spaces.invite.SpaceInviteBottomSheet.avatarRenderer")
  public static void injectAvatarRenderer(SpaceInviteBottomSheet instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.spaces.invite.SpaceInviteBottomSheet.spaceCardRenderer")
  public static void injectSpaceCardRenderer(SpaceInviteBottomSheet instance,
      SpaceCardRenderer spaceCardRenderer) {
    instance.spaceCardRenderer = spaceCardRenderer;
  }
}
