/*
 * Sets the epoxyController field of SpaceManageRoomsFragment from a single provider. injectMembers
 * asks the provider for a controller on each call and writes it straight to the field, which must
 * be reachable from this package. injectEpoxyController performs only the write, for a caller that
 * already has a controller.
 */
package com.velvotro.mobile.features.spaces.manage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SpaceManageRoomsFragment_MembersInjector implements MembersInjector<SpaceManageRoomsFragment> {
  private final Provider<SpaceManageRoomsController> epoxyControllerProvider;

  public SpaceManageRoomsFragment_MembersInjector(
      Provider<SpaceManageRoomsController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<SpaceManageRoomsFragment> create(
      Provider<SpaceManageRoomsController> epoxyControllerProvider) {
    return new SpaceManageRoomsFragment_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(SpaceManageRoomsFragment instance) {
    // A second injection asks the provider again and overwrites the field with whatever it
    // returns.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.spaces.manage.SpaceManageRoomsFragment.epoxyController")
  public static void injectEpoxyController(SpaceManageRoomsFragment instance,
      SpaceManageRoomsController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
