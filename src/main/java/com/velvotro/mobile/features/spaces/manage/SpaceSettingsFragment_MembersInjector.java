/*
 * Fills three fields of an existing SpaceSettingsFragment: the list controller, the
 * gallery-or-camera dialog helper factory and the avatar renderer. injectMembers takes one value
 * from each provider and hands it to a static setter that writes the field directly. For that
 * reason the fragment's fields must not be private and must be reachable from this package. Each
 * public static setter writes exactly one field, so a single field can be set without touching the
 * others.
 */
package com.velvotro.mobile.features.spaces.manage;

import com.velvotro.mobile.core.dialogs.GalleryOrCameraDialogHelperFactory;
import com.velvotro.mobile.features.home.AvatarRenderer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SpaceSettingsFragment_MembersInjector implements MembersInjector<SpaceSettingsFragment> {
  /**
   * Fills the fragment's epoxyController field. It is asked for a controller on each injection, so
   * separate injections can receive separate instances unless the binding is scoped.
   */
  private final Provider<SpaceSettingsController> epoxyControllerProvider;

  private final Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public SpaceSettingsFragment_MembersInjector(
      Provider<SpaceSettingsController> epoxyControllerProvider,
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
    this.galleryOrCameraDialogHelperFactoryProvider = galleryOrCameraDialogHelperFactoryProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<SpaceSettingsFragment> create(
      Provider<SpaceSettingsController> epoxyControllerProvider,
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new SpaceSettingsFragment_MembersInjector(epoxyControllerProvider, galleryOrCameraDialogHelperFactoryProvider, avatarRendererProvider);
  }

  @Override
  public void injectMembers(SpaceSettingsFragment instance) {
    // The fields are set one after another. No step reads another step's value, so their order
    // carries no dependency. Each provider is asked once per injectMembers call.
    injectEpoxyController(instance, epoxyControllerProvider.get());
    injectGalleryOrCameraDialogHelperFactory(instance, galleryOrCameraDialogHelperFactoryProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes, which ties the
   * setter to that field.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.spaces.manage.SpaceSettingsFragment.epoxyController")
  public static void injectEpoxyController(SpaceSettingsFragment instance,
      SpaceSettingsController epoxyController) {
    instance.epoxyController = epoxyController;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.spaces.manage.SpaceSettingsFragment.galleryOrCameraDialogHelperFactory")
  public static void injectGalleryOrCameraDialogHelperFactory(SpaceSettingsFragment instance,
      GalleryOrCameraDialogHelperFactory galleryOrCameraDialogHelperFactory) {
    instance.galleryOrCameraDialogHelperFactory = galleryOrCameraDialogHelperFactory;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.spaces.manage.SpaceSettingsFragment.avatarRenderer")
  public static void injectAvatarRenderer(SpaceSettingsFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
