/*
 * Fills the softLogoutController field of a SoftLogoutFragment. injectMembers asks the stored
 * provider for a controller on every call and passes it to the static injectSoftLogoutController.
 * That method writes the field directly, so the field must be visible from this package and cannot
 * be private.
 */
package com.velvotro.mobile.features.signout.soft;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SoftLogoutFragment_MembersInjector implements MembersInjector<SoftLogoutFragment> {
  private final Provider<SoftLogoutController> softLogoutControllerProvider;

  public SoftLogoutFragment_MembersInjector(
      Provider<SoftLogoutController> softLogoutControllerProvider) {
    this.softLogoutControllerProvider = softLogoutControllerProvider;
  }

  public static MembersInjector<SoftLogoutFragment> create(
      Provider<SoftLogoutController> softLogoutControllerProvider) {
    return new SoftLogoutFragment_MembersInjector(softLogoutControllerProvider);
  }

  @Override
  public void injectMembers(SoftLogoutFragment instance) {
    injectSoftLogoutController(instance, softLogoutControllerProvider.get());
  }

  /**
   * Static setter that needs no provider. The annotation records which fragment field it writes.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.signout.soft.SoftLogoutFragment.softLogoutController")
  public static void injectSoftLogoutController(SoftLogoutFragment instance,
      SoftLogoutController softLogoutController) {
    instance.softLogoutController = softLogoutController;
  }
}
