/*
 * Fills the controller field of a UserVerificationFragment once the fragment exists, using a
 * provider of UserVerificationController. injectMembers pulls one controller per call and hands it
 * to the static injectController, which also accepts a controller supplied directly.
 */
package com.velvotro.mobile.features.crypto.verification.user;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UserVerificationFragment_MembersInjector implements MembersInjector<UserVerificationFragment> {
  private final Provider<UserVerificationController> controllerProvider;

  public UserVerificationFragment_MembersInjector(
      Provider<UserVerificationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<UserVerificationFragment> create(
      Provider<UserVerificationController> controllerProvider) {
    return new UserVerificationFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(UserVerificationFragment instance) {
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.crypto.verification.user.UserVerificationFragment.controller")
  public static void injectController(UserVerificationFragment instance,
      UserVerificationController controller) {
    // The assignment reaches into the fragment, so its controller field cannot be private and must
    // match the name in the annotation. A repeat injection overwrites the earlier controller.
    instance.controller = controller;
  }
}
