/*
 * Fills the controller field of an already constructed CreatePollFragment. injectMembers takes one
 * CreatePollController from the stored provider and assigns it through injectController.
 */
package com.velvotro.mobile.features.poll.create;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreatePollFragment_MembersInjector implements MembersInjector<CreatePollFragment> {
  private final Provider<CreatePollController> controllerProvider;

  public CreatePollFragment_MembersInjector(Provider<CreatePollController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<CreatePollFragment> create(
      Provider<CreatePollController> controllerProvider) {
    return new CreatePollFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(CreatePollFragment instance) {
    injectController(instance, controllerProvider.get());
  }

  /**
   * Assigns the field directly, so CreatePollFragment.controller must stay visible from this
   * package. The annotation records the field's fully qualified name.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.poll.create.CreatePollFragment.controller")
  public static void injectController(CreatePollFragment instance,
      CreatePollController controller) {
    instance.controller = controller;
  }
}
