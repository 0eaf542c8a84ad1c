/*
 * Supplies the epoxyController field of a CreateSpaceDefaultRoomsFragment with a
 * SpaceDefaultRoomEpoxyController. The constructor or static create stores a provider. Each
 * injectMembers call pulls a controller from that provider and passes it to the static
 * injectEpoxyController, which assigns the field. That static method can also be called alone with
 * a ready controller.
 */
package com.velvotro.mobile.features.spaces.create;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreateSpaceDefaultRoomsFragment_MembersInjector implements MembersInjector<CreateSpaceDefaultRoomsFragment> {
  /**
   * Asked once per injectMembers call; the provider's scope decides whether successive fragments
   * share a controller.
   */
  private final Provider<SpaceDefaultRoomEpoxyController> epoxyControllerProvider;

  public CreateSpaceDefaultRoomsFragment_MembersInjector(
      Provider<SpaceDefaultRoomEpoxyController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<CreateSpaceDefaultRoomsFragment> create(
      Provider<SpaceDefaultRoomEpoxyController> epoxyControllerProvider) {
    return new CreateSpaceDefaultRoomsFragment_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(CreateSpaceDefaultRoomsFragment instance) {
    // Until this call runs, the fragment's epoxyController field stays at its default value.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.spaces.create.CreateSpaceDefaultRoomsFragment.epoxyController")
  public static void injectEpoxyController(CreateSpaceDefaultRoomsFragment instance,
      SpaceDefaultRoomEpoxyController epoxyController) {
    // Direct assignment from another class, so the target field must be at least package-visible.
    instance.epoxyController = epoxyController;
  }
}
