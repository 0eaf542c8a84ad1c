/*
 * Fills the epoxyController field of a RoomDevToolFragment: injectMembers pulls one
 * RoomDevToolRootController from the provider and hands it to the static injectEpoxyController,
 * which assigns the field directly.
 */
package com.velvotro.mobile.features.devtools;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RoomDevToolFragment_MembersInjector implements MembersInjector<RoomDevToolFragment> {
  /**
   * Asked once per injectMembers call, so each injected fragment gets whatever instance the
   * provider returns at that moment.
   */
  private final Provider<RoomDevToolRootController> epoxyControllerProvider;

  public RoomDevToolFragment_MembersInjector(
      Provider<RoomDevToolRootController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<RoomDevToolFragment> create(
      Provider<RoomDevToolRootController> epoxyControllerProvider) {
    return new RoomDevToolFragment_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(RoomDevToolFragment instance) {
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.devtools.RoomDevToolFragment.epoxyController")
  public static void injectEpoxyController(RoomDevToolFragment instance,
      RoomDevToolRootController epoxyController) {
    // Direct field write, so epoxyController must be non-private and visible from this package.
    instance.epoxyController = epoxyController;
  }
}
