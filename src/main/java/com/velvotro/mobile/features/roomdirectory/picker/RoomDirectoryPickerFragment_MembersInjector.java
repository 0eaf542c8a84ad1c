/*
 * Fills the fragment's injected controller field. injectMembers asks the provider for a controller
 * and hands it to the static helper, which assigns the field directly. The field therefore cannot
 * be private, and it stays null on a new fragment until injection runs.
 */
package com.velvotro.mobile.features.roomdirectory.picker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RoomDirectoryPickerFragment_MembersInjector implements MembersInjector<RoomDirectoryPickerFragment> {
  private final Provider<RoomDirectoryPickerController> roomDirectoryPickerControllerProvider;

  public RoomDirectoryPickerFragment_MembersInjector(
      Provider<RoomDirectoryPickerController> roomDirectoryPickerControllerProvider) {
    this.roomDirectoryPickerControllerProvider = roomDirectoryPickerControllerProvider;
  }

  public static MembersInjector<RoomDirectoryPickerFragment> create(
      Provider<RoomDirectoryPickerController> roomDirectoryPickerControllerProvider) {
    return new RoomDirectoryPickerFragment_MembersInjector(roomDirectoryPickerControllerProvider);
  }

  @Override
  public void injectMembers(RoomDirectoryPickerFragment instance) {
    // There is one provider call per injection, so two fragments may each get their own controller
    // unless the binding is scoped.
    injectRoomDirectoryPickerController(instance, roomDirectoryPickerControllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.roomdirectory.picker.RoomDirectoryPickerFragment.roomDirectoryPickerController")
  public static void injectRoomDirectoryPickerController(RoomDirectoryPickerFragment instance,
      RoomDirectoryPickerController roomDirectoryPickerController) {
    instance.roomDirectoryPickerController = roomDirectoryPickerController;
  }
}
