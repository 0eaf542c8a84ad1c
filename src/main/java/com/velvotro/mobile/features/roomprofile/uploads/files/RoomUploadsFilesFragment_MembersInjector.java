/*
 * Fills the controller field of a RoomUploadsFilesFragment. create wraps a provider, and each
 * injectMembers call asks that provider for a controller and writes it straight into the
 * fragment's field.
 */
package com.velvotro.mobile.features.roomprofile.uploads.files;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RoomUploadsFilesFragment_MembersInjector implements MembersInjector<RoomUploadsFilesFragment> {
  private final Provider<UploadsFileController> controllerProvider;

  public RoomUploadsFilesFragment_MembersInjector(Provider<UploadsFileController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<RoomUploadsFilesFragment> create(
      Provider<UploadsFileController> controllerProvider) {
    return new RoomUploadsFilesFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(RoomUploadsFilesFragment instance) {
    // The provider is asked on every call; whether repeated injections share one controller
    // depends on how the controller is bound.
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.uploads.files.RoomUploadsFilesFragment.controller")
  public static void injectController(RoomUploadsFilesFragment instance,
      UploadsFileController controller) {
    // This writes the field directly, so the field must stay visible to this package and cannot be
    // private.
    instance.controller = controller;
  }
}
