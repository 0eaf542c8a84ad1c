/*
 * Injects the single list controller field of an existing SpacePeopleFragment. injectMembers asks
 * the provider for a controller and hands it to the static setter, which writes the field
 * directly. For that reason the field must be reachable from this package.
 */
package com.velvotro.mobile.features.spaces.people;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SpacePeopleFragment_MembersInjector implements MembersInjector<SpacePeopleFragment> {
  private final Provider<SpacePeopleListController> epoxyControllerProvider;

  public SpacePeopleFragment_MembersInjector(
      Provider<SpacePeopleListController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<SpacePeopleFragment> create(
      Provider<SpacePeopleListController> epoxyControllerProvider) {
    return new SpacePeopleFragment_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(SpacePeopleFragment instance) {
    // The provider is asked again on each injection, so two fragments get separate controllers
    // unless the binding is scoped.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.spaces.people.SpacePeopleFragment.epoxyController")
  public static void injectEpoxyController(SpacePeopleFragment instance,
      SpacePeopleListController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
