/*
 * Fills the three AddRoomListController fields of SpaceAddRoomFragment from three separate
 * providers. injectMembers asks each provider once per call, in the order space, room, dm, and
 * writes each result straight onto the instance's field, so those fields must be reachable from
 * this package. The static inject methods set one field each and can be called without an injector
 * instance. Whether the three fields end up holding one shared controller or distinct ones depends
 * only on what each provider returns.
 */
package com.velvotro.mobile.features.spaces.manage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SpaceAddRoomFragment_MembersInjector implements MembersInjector<SpaceAddRoomFragment> {
  /**
   * All three providers have the same type, so they are told apart only by their position in the
   * constructor and create.
   */
  private final Provider<AddRoomListController> spaceEpoxyControllerProvider;

  private final Provider<AddRoomListController> roomEpoxyControllerProvider;

  private final Provider<AddRoomListController> dmEpoxyControllerProvider;

  public SpaceAddRoomFragment_MembersInjector(
      Provider<AddRoomListController> spaceEpoxyControllerProvider,
      Provider<AddRoomListController> roomEpoxyControllerProvider,
      Provider<AddRoomListController> dmEpoxyControllerProvider) {
    this.spaceEpoxyControllerProvider = spaceEpoxyControllerProvider;
    this.roomEpoxyControllerProvider = roomEpoxyControllerProvider;
    this.dmEpoxyControllerProvider = dmEpoxyControllerProvider;
  }

  public static MembersInjector<SpaceAddRoomFragment> create(
      Provider<AddRoomListController> spaceEpoxyControllerProvider,
      Provider<AddRoomListController> roomEpoxyControllerProvider,
      Provider<AddRoomListController> dmEpoxyControllerProvider) {
    return new SpaceAddRoomFragment_MembersInjector(spaceEpoxyControllerProvider, roomEpoxyControllerProvider, dmEpoxyControllerProvider);
  }

  @Override
  public void injectMembers(SpaceAddRoomFragment instance) {
    // Each get runs at injection time; if a later provider throws, the fields set before it keep
    // their values and the rest stay unset.
    injectSpaceEpoxyController(instance, spaceEpoxyControllerProvider.get());
    injectRoomEpoxyController(instance, roomEpoxyControllerProvider.get());
    injectDmEpoxyController(instance, dmEpoxyControllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.spaces.manage.SpaceAddRoomFragment.spaceEpoxyController")
  public static void injectSpaceEpoxyController(SpaceAddRoomFragment instance,
      AddRoomListController spaceEpoxyController) {
    instance.spaceEpoxyController = spaceEpoxyController;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.spaces.manage.SpaceAddRoomFragment.roomEpoxyController")
  public static void injectRoomEpoxyController(SpaceAddRoomFragment instance,
      AddRoomListController roomEpoxyController) {
    instance.roomEpoxyController = roomEpoxyController;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.spaces.manage.SpaceAddRoomFragment.dmEpoxyController")
  public static void injectDmEpoxyController(SpaceAddRoomFragment instance,
      AddRoomListController dmEpoxyController) {
    instance.dmEpoxyController = dmEpoxyController;
  }
}
