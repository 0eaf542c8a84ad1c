/*
 * Fills the three injected fields of the create-room fragment: the room controller, the sub-space
 * controller and the gallery-or-camera dialog helper factory. injectMembers fetches one value from
 * each stored provider and hands it to a static setter that writes straight into the fragment's
 * field, so those fields cannot be private. The static setters can also be called on their own to
 * set a single field.
 */
package com.velvotro.mobile.features.roomdirectory.createroom;

import com.velvotro.mobile.core.dialogs.GalleryOrCameraDialogHelperFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreateRoomFragment_MembersInjector implements MembersInjector<CreateRoomFragment> {
  private final Provider<CreateRoomController> createRoomControllerProvider;

  private final Provider<CreateSubSpaceController> createSpaceControllerProvider;

  private final Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider;

  /**
   * Keeps providers rather than values, so that every injectMembers call draws from them anew.
   */
  public CreateRoomFragment_MembersInjector(
      Provider<CreateRoomController> createRoomControllerProvider,
      Provider<CreateSubSpaceController> createSpaceControllerProvider,
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
    this.createRoomControllerProvider = createRoomControllerProvider;
    this.createSpaceControllerProvider = createSpaceControllerProvider;
    this.galleryOrCameraDialogHelperFactoryProvider = galleryOrCameraDialogHelperFactoryProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<CreateRoomFragment> create(
      Provider<CreateRoomController> createRoomControllerProvider,
      Provider<CreateSubSpaceController> createSpaceControllerProvider,
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
    return new CreateRoomFragment_MembersInjector(createRoomControllerProvider, createSpaceControllerProvider, galleryOrCameraDialogHelperFactoryProvider);
  }

  @Override
  public void injectMembers(CreateRoomFragment instance) {
    // Each provider is asked once per call, in field order; if a provider throws, the fields after
    // it stay unset while the earlier ones are already written.
    injectCreateRoomController(instance, createRoomControllerProvider.get());
    injectCreateSpaceController(instance, createSpaceControllerProvider.get());
    injectGalleryOrCameraDialogHelperFactory(instance, galleryOrCameraDialogHelperFactoryProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument leaves the fragment's
   * controller null.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.roomdirectory.createroom.CreateRoomFragment.createRoomController")
  public static void injectCreateRoomController(CreateRoomFragment instance,
      CreateRoomController createRoomController) {
    instance.createRoomController = createRoomController;
  }

  /**
   * The field name says space controller while its type is CreateSubSpaceController; callers must
   * pass that type.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.roomdirectory.createroom.CreateRoomFragment.createSpaceController")
  public static void injectCreateSpaceController(CreateRoomFragment instance,
      CreateSubSpaceController createSpaceController) {
    instance.createSpaceController = createSpaceController;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.roomdirectory.createroom.CreateRoomFragment.galleryOrCameraDialogHelperFactory")
  public static void injectGalleryOrCameraDialogHelperFactory(CreateRoomFragment instance,
      GalleryOrCameraDialogHelperFactory galleryOrCameraDialogHelperFactory) {
    instance.galleryOrCameraDialogHelperFactory = galleryOrCameraDialogHelperFactory;
  }
}
