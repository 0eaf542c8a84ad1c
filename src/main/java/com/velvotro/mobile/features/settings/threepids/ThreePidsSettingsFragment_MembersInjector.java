/*
 * Sets the epoxyController field of a ThreePidsSettingsFragment from a provider. injectMembers
 * asks the provider for a controller on each call and hands it to the static
 * injectEpoxyController, which writes the field directly.
 */
package com.velvotro.mobile.features.settings.threepids;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ThreePidsSettingsFragment_MembersInjector implements MembersInjector<ThreePidsSettingsFragment> {
  private final Provider<ThreePidsSettingsController> epoxyControllerProvider;

  public ThreePidsSettingsFragment_MembersInjector(
      Provider<ThreePidsSettingsController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<ThreePidsSettingsFragment> create(
      Provider<ThreePidsSettingsController> epoxyControllerProvider) {
    return new ThreePidsSettingsFragment_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(ThreePidsSettingsFragment instance) {
    // A controller is obtained per injection, so each fragment instance gets whatever the provider
    // returns at that moment.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.threepids.ThreePidsSettingsFragment.epoxyController")
  public static void injectEpoxyController(ThreePidsSettingsFragment instance,
      ThreePidsSettingsController epoxyController) {
    // The field is assigned directly from outside the fragment, so it must stay accessible within
    // this package.
    instance.epoxyController = epoxyController;
  }
}
