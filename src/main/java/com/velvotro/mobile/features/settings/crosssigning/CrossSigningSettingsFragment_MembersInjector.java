/*
 * Fills the controller field of a CrossSigningSettingsFragment. injectMembers gets a controller
 * from the provider and hands it to the static injectController, which writes the field directly.
 * Because of that direct write, the field must be reachable from this package.
 */
package com.velvotro.mobile.features.settings.crosssigning;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CrossSigningSettingsFragment_MembersInjector implements MembersInjector<CrossSigningSettingsFragment> {
  private final Provider<CrossSigningSettingsController> controllerProvider;

  public CrossSigningSettingsFragment_MembersInjector(
      Provider<CrossSigningSettingsController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<CrossSigningSettingsFragment> create(
      Provider<CrossSigningSettingsController> controllerProvider) {
    return new CrossSigningSettingsFragment_MembersInjector(controllerProvider);
  }

  // The provider is asked again on each call, so injecting the same fragment twice may assign a
  // different controller.
  @Override
  public void injectMembers(CrossSigningSettingsFragment instance) {
    injectController(instance, controllerProvider.get());
  }

  // The annotation records the fully qualified field that this method writes, so a rename of that
  // field must keep the two in step.
  @InjectedFieldSignature("com.velvotro.mobile.features.settings.crosssigning.CrossSigningSettingsFragment.controller")
  public static void injectController(CrossSigningSettingsFragment instance,
      CrossSigningSettingsController controller) {
    instance.controller = controller;
  }
}
