/*
 * Injects two fields into a CreateSpaceDetailsFragment: a SpaceDetailEpoxyController and a
 * GalleryOrCameraDialogHelperFactory. Both providers are stored by the constructor or by static
 * create. Each injectMembers call takes one value from each provider in turn. It hands each value
 * to its own static setter, which does the plain field write. The setters can also be called alone
 * with values already in hand.
 */
package com.velvotro.mobile.features.spaces.create;

import com.velvotro.mobile.core.dialogs.GalleryOrCameraDialogHelperFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreateSpaceDetailsFragment_MembersInjector implements MembersInjector<CreateSpaceDetailsFragment> {
  /**
   * Source for the epoxyController field; get is called once for each fragment injected.
   */
  private final Provider<SpaceDetailEpoxyController> epoxyControllerProvider;

  /**
   * Source for the galleryOrCameraDialogHelperFactory field, also queried once per injection.
   */
  private final Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider;

  public CreateSpaceDetailsFragment_MembersInjector(
      Provider<SpaceDetailEpoxyController> epoxyControllerProvider,
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
    this.galleryOrCameraDialogHelperFactoryProvider = galleryOrCameraDialogHelperFactoryProvider;
  }

  public static MembersInjector<CreateSpaceDetailsFragment> create(
      Provider<SpaceDetailEpoxyController> epoxyControllerProvider,
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
    return new CreateSpaceDetailsFragment_MembersInjector(epoxyControllerProvider, galleryOrCameraDialogHelperFactoryProvider);
  }

  @Override
  public void injectMembers(CreateSpaceDetailsFragment instance) {
    // The controller is set first; if this provider throws, the gallery factory provider is never
    // asked and both fields stay unset.
    injectEpoxyController(instance, epoxyControllerProvider.get());
    // Runs only after the controller field has been written, so a failure here leaves the fragment
    // with the controller set and the factory unset.
    injectGalleryOrCameraDialogHelperFactory(instance, galleryOrCameraDialogHelperFactoryProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.spaces.create.CreateSpaceDetailsFragment.epoxyController")
  public static void injectEpoxyController(CreateSpaceDetailsFragment instance,
      SpaceDetailEpoxyController epoxyController) {
    // Direct write from another class, so the field cannot be private.
    instance.epoxyController = epoxyController;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.spaces.create.CreateSpaceDetailsFragment.galleryOrCameraDialogHelperFactory")
  public static void injectGalleryOrCameraDialogHelperFactory(CreateSpaceDetailsFragment instance,
      GalleryOrCameraDialogHelperFactory galleryOrCameraDialogHelperFactory) {
    // Same direct-write rule as the controller field; the annotation names which field of the
    // fragment this fills.
    instance.galleryOrCameraDialogHelperFactory = galleryOrCameraDialogHelperFactory;
  }
}
