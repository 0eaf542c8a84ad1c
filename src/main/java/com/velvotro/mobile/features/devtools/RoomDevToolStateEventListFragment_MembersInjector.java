/*
 * Assigns a RoomStateListController to the epoxyController field of a
 * RoomDevToolStateEventListFragment; injectMembers draws the controller from the stored provider
 * and delegates the write to the static injectEpoxyController.
 */
package com.velvotro.mobile.features.devtools;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RoomDevToolStateEventListFragment_MembersInjector implements MembersInjector<RoomDevToolStateEventListFragment> {
  /**
   * Resolved only when injectMembers runs, not when the injector is constructed, so building the
   * injector creates no controller.
   */
  private final Provider<RoomStateListController> epoxyControllerProvider;

  public RoomDevToolStateEventListFragment_MembersInjector(
      Provider<RoomStateListController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<RoomDevToolStateEventListFragment> create(
      Provider<RoomStateListController> epoxyControllerProvider) {
    return new RoomDevToolStateEventListFragment_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(RoomDevToolStateEventListFragment instance) {
    // One provider lookup per injection; the fragment keeps the controller it receives here until
    // another injection replaces it.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.devtools.RoomDevToolStateEventListFragment.epoxyController")
  public static void injectEpoxyController(RoomDevToolStateEventListFragment instance,
      RoomStateListController epoxyController) {
    // Overwrites any earlier value without checks; a null controller would be stored as is.
    instance.epoxyController = epoxyController;
  }
}
