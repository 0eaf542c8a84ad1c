/*
 * Sets the ignoredUsersController field of a VectorSettingsIgnoredUsersFragment from a Dagger
 * Provider. injectMembers pulls a controller from the provider and hands it to the static
 * injectIgnoredUsersController, which writes the field directly. Because of that direct write, the
 * field must be visible from this package.
 */
package com.velvotro.mobile.features.settings.ignored;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class VectorSettingsIgnoredUsersFragment_MembersInjector implements MembersInjector<VectorSettingsIgnoredUsersFragment> {
  private final Provider<IgnoredUsersController> ignoredUsersControllerProvider;

  public VectorSettingsIgnoredUsersFragment_MembersInjector(
      Provider<IgnoredUsersController> ignoredUsersControllerProvider) {
    this.ignoredUsersControllerProvider = ignoredUsersControllerProvider;
  }

  public static MembersInjector<VectorSettingsIgnoredUsersFragment> create(
      Provider<IgnoredUsersController> ignoredUsersControllerProvider) {
    return new VectorSettingsIgnoredUsersFragment_MembersInjector(ignoredUsersControllerProvider);
  }

  @Override
  public void injectMembers(VectorSettingsIgnoredUsersFragment instance) {
    // get() is called once per injection. Whether each fragment receives a fresh controller or a
    // shared one depends on the provider's scope, not on this class.
    injectIgnoredUsersController(instance, ignoredUsersControllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.ignored.VectorSettingsIgnoredUsersFragment.ignoredUsersController")
  public static void injectIgnoredUsersController(VectorSettingsIgnoredUsersFragment instance,
      IgnoredUsersController ignoredUsersController) {
    instance.ignoredUsersController = ignoredUsersController;
  }
}
