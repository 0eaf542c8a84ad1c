/*
 * Fills the controller field of a SelfVerificationFragment after the fragment has been created,
 * using a provider of SelfVerificationController. injectMembers takes one controller from the
 * provider and passes it to the static injectController, which can also be called directly with a
 * controller already in hand.
 */
package com.velvotro.mobile.features.crypto.verification.self;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SelfVerificationFragment_MembersInjector implements MembersInjector<SelfVerificationFragment> {
  private final Provider<SelfVerificationController> controllerProvider;

  public SelfVerificationFragment_MembersInjector(
      Provider<SelfVerificationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<SelfVerificationFragment> create(
      Provider<SelfVerificationController> controllerProvider) {
    return new SelfVerificationFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(SelfVerificationFragment instance) {
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.crypto.verification.self.SelfVerificationFragment.controller")
  public static void injectController(SelfVerificationFragment instance,
      SelfVerificationController controller) {
    // The field is written directly, so the fragment's controller field cannot be private and must
    // keep the name recorded in the annotation above. Injecting the same fragment twice replaces
    // the first controller.
    instance.controller = controller;
  }
}
