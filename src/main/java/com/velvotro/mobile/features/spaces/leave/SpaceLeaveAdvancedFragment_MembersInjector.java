/*
 * Fills the controller field of SpaceLeaveAdvancedFragment. injectMembers pulls a value from the
 * provider each time it runs and passes it to the static injectController, which writes the field
 * directly.
 */
package com.velvotro.mobile.features.spaces.leave;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpaceLeaveAdvancedFragment_MembersInjector implements MembersInjector<SpaceLeaveAdvancedFragment> {
  private final Provider<SelectChildrenController> controllerProvider;

  public SpaceLeaveAdvancedFragment_MembersInjector(
      Provider<SelectChildrenController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<SpaceLeaveAdvancedFragment> create(
      Provider<SelectChildrenController> controllerProvider) {
    return new SpaceLeaveAdvancedFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(SpaceLeaveAdvancedFragment instance) {
    // Calling this again on the same fragment replaces its controller with whatever the provider
    // returns next.
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.spaces.leave.SpaceLeaveAdvancedFragment.controller")
  public static void injectController(SpaceLeaveAdvancedFragment instance,
      SelectChildrenController controller) {
    // This direct assignment needs the field to be visible from this package, so it cannot be
    // private.
    instance.controller = controller;
  }
}
