/*
 * Injects a RoomDevToolSendFormFragment by setting its epoxyController field to a
 * RoomDevToolSendFormController taken from a provider. create() builds the injector, and
 * injectMembers fetches the controller and assigns it. The static injectEpoxyController can be
 * called on its own when a controller is already at hand.
 */
package com.velvotro.mobile.features.devtools;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RoomDevToolSendFormFragment_MembersInjector implements MembersInjector<RoomDevToolSendFormFragment> {
  private final Provider<RoomDevToolSendFormController> epoxyControllerProvider;

  public RoomDevToolSendFormFragment_MembersInjector(
      Provider<RoomDevToolSendFormController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<RoomDevToolSendFormFragment> create(
      Provider<RoomDevToolSendFormController> epoxyControllerProvider) {
    return new RoomDevToolSendFormFragment_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(RoomDevToolSendFormFragment instance) {
    // The provider is queried on each call, so injecting the same fragment twice fetches a second
    // controller and overwrites the first.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.devtools.RoomDevToolSendFormFragment.epoxyController")
  public static void injectEpoxyController(RoomDevToolSendFormFragment instance,
      RoomDevToolSendFormController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
