/*
 * Fills the injectable fields of a RoomSettingsFragment: its settings controller, its avatar
 * renderer and its gallery-or-camera dialog helper factory. injectMembers pulls one value from
 * each stored provider and writes it through one static helper per field. Those helpers assign
 * directly to the fragment's fields, so the fields must stay reachable from this package.
 */
package com.velvotro.mobile.features.roomprofile.settings;

import com.velvotro.mobile.core.dialogs.GalleryOrCameraDialogHelperFactory;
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
public final class RoomSettingsFragment_MembersInjector implements MembersInjector<RoomSettingsFragment> {
  private final Provider<RoomSettingsController> controllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider;

  public RoomSettingsFragment_MembersInjector(Provider<RoomSettingsController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
    this.controllerProvider = controllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.galleryOrCameraDialogHelperFactoryProvider = galleryOrCameraDialogHelperFactoryProvider;
  }

  // Returns the injector typed as a MembersInjector, so the graph depends only on that interface
  // and not on this class.
  public static MembersInjector<RoomSettingsFragment> create(
      Provider<RoomSettingsController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
    return new RoomSettingsFragment_MembersInjector(controllerProvider, avatarRendererProvider, galleryOrCameraDialogHelperFactoryProvider);
  }

  @Override
  public void injectMembers(RoomSettingsFragment instance) {
    // Fields are set in the order controller, avatar renderer, dialog helper factory; each
    // provider is queried once per call, so injecting the same fragment again replaces all three
    // values with fresh lookups.
    injectController(instance, controllerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectGalleryOrCameraDialogHelperFactory(instance, galleryOrCameraDialogHelperFactoryProvider.get());
  }

  // The annotation records the fully qualified field this helper writes, which ties the static
  // method back to the fragment's field declaration.
  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.settings.RoomSettingsFragment.controller")
  public static void injectController(RoomSettingsFragment instance,
      RoomSettingsController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.settings.RoomSettingsFragment.avatarRenderer")
  public static void injectAvatarRenderer(RoomSettingsFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.settings.RoomSettingsFragment.galleryOrCameraDialogHelperFactory")
  public static void injectGalleryOrCameraDialogHelperFactory(RoomSettingsFragment instance,
      GalleryOrCameraDialogHelperFactory galleryOrCameraDialogHelperFactory) {
    instance.galleryOrCameraDialogHelperFactory = galleryOrCameraDialogHelperFactory;
  }
}
