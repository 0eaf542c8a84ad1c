/*
 * Fills two fields of an FtueAuthChooseProfilePictureFragment: the gallery-or-camera dialog helper
 * factory and the avatar renderer. The injector stores one provider per field. injectMembers asks
 * each provider for a value and passes it to the matching static inject method, which assigns the
 * field directly. Either static method can also be called alone to set one field without touching
 * the other.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FtueAuthChooseProfilePictureFragment_MembersInjector implements MembersInjector<FtueAuthChooseProfilePictureFragment> {
  // Source of the GalleryOrCameraDialogHelperFactory written into the fragment; it is read once
  // per injectMembers call.
  private final Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public FtueAuthChooseProfilePictureFragment_MembersInjector(
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.galleryOrCameraDialogHelperFactoryProvider = galleryOrCameraDialogHelperFactoryProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<FtueAuthChooseProfilePictureFragment> create(
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new FtueAuthChooseProfilePictureFragment_MembersInjector(galleryOrCameraDialogHelperFactoryProvider, avatarRendererProvider);
  }

  @Override
  public void injectMembers(FtueAuthChooseProfilePictureFragment instance) {
    // The dialog helper factory is set before the avatar renderer. The two assignments are
    // independent, so the order only decides which provider is asked first.
    injectGalleryOrCameraDialogHelperFactory(instance, galleryOrCameraDialogHelperFactoryProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.onboarding.ftueauth.FtueAuthChooseProfilePictureFragment.galleryOrCameraDialogHelperFactory")
  public static void injectGalleryOrCameraDialogHelperFactory(
      FtueAuthChooseProfilePictureFragment instance,
      GalleryOrCameraDialogHelperFactory galleryOrCameraDialogHelperFactory) {
    instance.galleryOrCameraDialogHelperFactory = galleryOrCameraDialogHelperFactory;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.onboarding.ftueauth.FtueAuthChooseProfilePictureFragment.avatarRenderer")
  public static void injectAvatarRenderer(FtueAuthChooseProfilePictureFragment instance,
      AvatarRenderer avatarRenderer) {
    // This is a plain field write with no check, so a null renderer passed by the caller is stored
    // as is.
    instance.avatarRenderer = avatarRenderer;
  }
}
