/*
 * Sets the PolicyController field of FtueAuthTermsFragment. It keeps the same single-provider
 * shape as the legacy-style terms fragment's injector: the provider is held from construction and
 * read once per injectMembers call.
 */
package com.velvotro.mobile.features.onboarding.ftueauth.terms;

import com.velvotro.mobile.features.login.terms.PolicyController;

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
public final class FtueAuthTermsFragment_MembersInjector implements MembersInjector<FtueAuthTermsFragment> {
  private final Provider<PolicyController> policyControllerProvider;

  public FtueAuthTermsFragment_MembersInjector(
      Provider<PolicyController> policyControllerProvider) {
    this.policyControllerProvider = policyControllerProvider;
  }

  public static MembersInjector<FtueAuthTermsFragment> create(
      Provider<PolicyController> policyControllerProvider) {
    return new FtueAuthTermsFragment_MembersInjector(policyControllerProvider);
  }

  @Override
  public void injectMembers(FtueAuthTermsFragment instance) {
    // A fresh get() runs per call, and the static helper below lets other generated code inject
    // with an already obtained instance.
    injectPolicyController(instance, policyControllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.onboarding.ftueauth.terms.FtueAuthTermsFragment.policyController")
  public static void injectPolicyController(FtueAuthTermsFragment instance,
      PolicyController policyController) {
    instance.policyController = policyController;
  }
}
