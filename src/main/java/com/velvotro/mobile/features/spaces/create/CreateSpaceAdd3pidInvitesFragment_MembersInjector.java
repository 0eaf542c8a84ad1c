/*
 * Supplies the epoxyController field of a CreateSpaceAdd3pidInvitesFragment with a
 * SpaceAdd3pidEpoxyController. The injector keeps one provider passed in through create or the
 * constructor. On each injectMembers call it asks that provider for a controller and hands it to
 * the static injectEpoxyController, which writes the field.
 */
package com.velvotro.mobile.features.spaces.create;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreateSpaceAdd3pidInvitesFragment_MembersInjector implements MembersInjector<CreateSpaceAdd3pidInvitesFragment> {
  /**
   * Queried once per injected fragment, so the provider's scoping decides whether fragments get
   * separate controllers.
   */
  private final Provider<SpaceAdd3pidEpoxyController> epoxyControllerProvider;

  public CreateSpaceAdd3pidInvitesFragment_MembersInjector(
      Provider<SpaceAdd3pidEpoxyController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<CreateSpaceAdd3pidInvitesFragment> create(
      Provider<SpaceAdd3pidEpoxyController> epoxyControllerProvider) {
    return new CreateSpaceAdd3pidInvitesFragment_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(CreateSpaceAdd3pidInvitesFragment instance) {
    // A new fragment instance gets whatever the provider returns at this moment; the field stays
    // unset until this runs.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.spaces.create.CreateSpaceAdd3pidInvitesFragment.epoxyController")
  public static void injectEpoxyController(CreateSpaceAdd3pidInvitesFragment instance,
      SpaceAdd3pidEpoxyController epoxyController) {
    // Plain field write; the field must not be private because it is assigned from this class.
    instance.epoxyController = epoxyController;
  }
}
