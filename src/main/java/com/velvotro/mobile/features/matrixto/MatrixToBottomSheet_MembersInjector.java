/*
 * Fills the avatarRenderer field of a MatrixToBottomSheet from a provider. injectMembers resolves
 * the provider and delegates to the static injectAvatarRenderer, which assigns the field directly.
 * That field must therefore stay visible to this package for the assignment to compile.
 */
package com.velvotro.mobile.features.matrixto;

import com.velvotro.mobile.features.home.AvatarRenderer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MatrixToBottomSheet_MembersInjector implements MembersInjector<MatrixToBottomSheet> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public MatrixToBottomSheet_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<MatrixToBottomSheet> create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new MatrixToBottomSheet_MembersInjector(avatarRendererProvider);
  }

  @Override
  public void injectMembers(MatrixToBottomSheet instance) {
    // The provider is called again on each injection, so each fragment gets whatever instance that
    // provider's scoping yields.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.matrixto.MatrixToBottomSheet.avatarRenderer")
  public static void injectAvatarRenderer(MatrixToBottomSheet instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
