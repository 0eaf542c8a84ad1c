/*
 * Fills the epoxyController field of an OutgoingKeyRequestListFragment with an
 * OutgoingKeyRequestPagedController. injectMembers asks the provider for one controller per
 * injection and passes it to the static injectEpoxyController, which writes the field. The static
 * setter can also be called on its own with a controller built elsewhere.
 */
package com.velvotro.mobile.features.settings.devtools;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OutgoingKeyRequestListFragment_MembersInjector implements MembersInjector<OutgoingKeyRequestListFragment> {
  private final Provider<OutgoingKeyRequestPagedController> epoxyControllerProvider;

  public OutgoingKeyRequestListFragment_MembersInjector(
      Provider<OutgoingKeyRequestPagedController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<OutgoingKeyRequestListFragment> create(
      Provider<OutgoingKeyRequestPagedController> epoxyControllerProvider) {
    return new OutgoingKeyRequestListFragment_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(OutgoingKeyRequestListFragment instance) {
    // Queries the provider each time injectMembers runs, so injecting the same fragment twice
    // overwrites its controller with whatever the provider returns next.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.devtools.OutgoingKeyRequestListFragment.epoxyController")
  public static void injectEpoxyController(OutgoingKeyRequestListFragment instance,
      OutgoingKeyRequestPagedController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
