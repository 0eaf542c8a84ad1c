/*
 * Fills the avatarRenderer field of a MatrixToUserFragment from a provider. injectMembers resolves
 * the provider on each call and delegates to the static injectAvatarRenderer, which assigns the
 * field directly. The field must therefore stay visible to this package.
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
public final class MatrixToUserFragment_MembersInjector implements MembersInjector<MatrixToUserFragment> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public MatrixToUserFragment_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<MatrixToUserFragment> create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new MatrixToUserFragment_MembersInjector(avatarRendererProvider);
  }

  @Override
  public void injectMembers(MatrixToUserFragment instance) {
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes, so the setter and the
   * fragment's field stay linked by name.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.matrixto.MatrixToUserFragment.avatarRenderer")
  public static void injectAvatarRenderer(MatrixToUserFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
