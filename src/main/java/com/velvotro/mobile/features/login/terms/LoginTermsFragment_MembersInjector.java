/*
 * Sets LoginTermsFragment's policyController field under Dagger's MembersInjector contract. The
 * PolicyController provider is stored at construction and asked once per injectMembers call;
 * create() is the static way to build an injector. injectPolicyController writes the field from an
 * instance the caller already holds.
 */
package com.velvotro.mobile.features.login.terms;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class LoginTermsFragment_MembersInjector implements MembersInjector<LoginTermsFragment> {
  private final Provider<PolicyController> policyControllerProvider;

  public LoginTermsFragment_MembersInjector(Provider<PolicyController> policyControllerProvider) {
    this.policyControllerProvider = policyControllerProvider;
  }

  public static MembersInjector<LoginTermsFragment> create(
      Provider<PolicyController> policyControllerProvider) {
    return new LoginTermsFragment_MembersInjector(policyControllerProvider);
  }

  @Override
  public void injectMembers(LoginTermsFragment instance) {
    injectPolicyController(instance, policyControllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.login.terms.LoginTermsFragment.policyController")
  public static void injectPolicyController(LoginTermsFragment instance,
      PolicyController policyController) {
    // Direct field write, so policyController must be visible from this package and not private.
    instance.policyController = policyController;
  }
}
