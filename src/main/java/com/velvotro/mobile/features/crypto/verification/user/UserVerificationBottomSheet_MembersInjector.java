/*
 * Sets the avatarRenderer field on a UserVerificationBottomSheet from a provider of
 * AvatarRenderer. injectMembers takes one renderer from the provider per call and delegates to the
 * static injectAvatarRenderer. That method can also be called with a renderer already resolved.
 */
package com.velvotro.mobile.features.crypto.verification.user;

import com.velvotro.mobile.features.home.AvatarRenderer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UserVerificationBottomSheet_MembersInjector implements MembersInjector<UserVerificationBottomSheet> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public UserVerificationBottomSheet_MembersInjector(
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<UserVerificationBottomSheet> create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new UserVerificationBottomSheet_MembersInjector(avatarRendererProvider);
  }

  @Override
  public void injectMembers(UserVerificationBottomSheet instance) {
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.crypto.verification.user.UserVerificationBottomSheet.avatarRenderer")
  public static void injectAvatarRenderer(UserVerificationBottomSheet instance,
      AvatarRenderer avatarRenderer) {
    // The field is assigned directly, so the sheet's avatarRenderer cannot be private and must
    // keep the name given in the annotation. A second injection replaces the earlier renderer.
    instance.avatarRenderer = avatarRenderer;
  }
}
