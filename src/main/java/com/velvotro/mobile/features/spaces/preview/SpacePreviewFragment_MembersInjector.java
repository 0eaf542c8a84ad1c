/*
 * Fills the two injected fields of SpacePreviewFragment. injectMembers takes one value from each
 * provider and writes it through the matching static helper. The helpers assign the fragment's
 * fields directly, so those fields must be visible from this package. The helpers can also be
 * called on their own with values that did not come from the providers.
 */
package com.velvotro.mobile.features.spaces.preview;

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
public final class SpacePreviewFragment_MembersInjector implements MembersInjector<SpacePreviewFragment> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<SpacePreviewController> epoxyControllerProvider;

  public SpacePreviewFragment_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<SpacePreviewController> epoxyControllerProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<SpacePreviewFragment> create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<SpacePreviewController> epoxyControllerProvider) {
    return new SpacePreviewFragment_MembersInjector(avatarRendererProvider, epoxyControllerProvider);
  }

  @Override
  public void injectMembers(SpacePreviewFragment instance) {
    // The avatar renderer is written before the controller, and each provider is read once per
    // injectMembers call.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  // The signature annotation names the exact fragment field that each helper writes.
  @InjectedFieldSignature("com.velvotro.mobile.features.spaces.preview.SpacePreviewFragment.avatarRenderer")
  public static void injectAvatarRenderer(SpacePreviewFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.spaces.preview.SpacePreviewFragment.epoxyController")
  public static void injectEpoxyController(SpacePreviewFragment instance,
      SpacePreviewController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
