/*
 * Sets VectorInviteView's avatarRenderer field from a provider. injectMembers reads the provider
 * on each call and hands the value to the static setter, which callers can also use directly with
 * a renderer they already hold.
 */
package com.velvotro.mobile.features.invite;

import com.velvotro.mobile.features.home.AvatarRenderer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VectorInviteView_MembersInjector implements MembersInjector<VectorInviteView> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public VectorInviteView_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<VectorInviteView> create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new VectorInviteView_MembersInjector(avatarRendererProvider);
  }

  @Override
  public void injectMembers(VectorInviteView instance) {
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.invite.VectorInviteView.avatarRenderer")
  public static void injectAvatarRenderer(VectorInviteView instance,
      AvatarRenderer avatarRenderer) {
    // Writes the field directly, so avatarRenderer must be visible to this class within the
    // package.
    instance.avatarRenderer = avatarRenderer;
  }
}
