/*
 * Fills the avatarRenderer and spaceCardRenderer fields of a MatrixToRoomSpaceFragment from
 * separate providers. injectMembers resolves both and hands each one to its own static setter,
 * which assigns the field directly. Either static setter can also be called on its own to set just
 * one field, for example to supply a substitute renderer.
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
public final class MatrixToRoomSpaceFragment_MembersInjector implements MembersInjector<MatrixToRoomSpaceFragment> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<SpaceCardRenderer> spaceCardRendererProvider;

  public MatrixToRoomSpaceFragment_MembersInjector(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<SpaceCardRenderer> spaceCardRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.spaceCardRendererProvider = spaceCardRendererProvider;
  }

  public static MembersInjector<MatrixToRoomSpaceFragment> create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<SpaceCardRenderer> spaceCardRendererProvider) {
    return new MatrixToRoomSpaceFragment_MembersInjector(avatarRendererProvider, spaceCardRendererProvider);
  }

  @Override
  public void injectMembers(MatrixToRoomSpaceFragment instance) {
    // The avatar renderer is set before the card renderer. The two assignments don't depend on
    // each other, but if the first provider throws, both fields stay unset.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectSpaceCardRenderer(instance, spaceCardRendererProvider.get());
  }

  /**
   * The annotation ties this setter to the fully qualified avatarRenderer field of the fragment.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.matrixto.MatrixToRoomSpaceFragment.avatarRenderer")
  public static void injectAvatarRenderer(MatrixToRoomSpaceFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  /**
   * The annotation ties this setter to the fully qualified spaceCardRenderer field of the
   * fragment.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.matrixto.MatrixToRoomSpaceFragment.spaceCardRenderer")
  public static void injectSpaceCardRenderer(MatrixToRoomSpaceFragment instance,
      SpaceCardRenderer spaceCardRenderer) {
    instance.spaceCardRenderer = spaceCardRenderer;
  }
}
