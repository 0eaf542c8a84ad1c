/*
 * Fills the injectable field of FtueAuthLegacyStyleTermsFragment. The provider is taken at
 * construction, and each injectMembers call asks it for a PolicyController and writes it into the
 * fragment.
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
public final class FtueAuthLegacyStyleTermsFragment_MembersInjector implements MembersInjector<FtueAuthLegacyStyleTermsFragment> {
  private final Provider<PolicyController> policyControllerProvider;

  public FtueAuthLegacyStyleTermsFragment_MembersInjector(
      Provider<PolicyController> policyControllerProvider) {
    this.policyControllerProvider = policyControllerProvider;
  }

  public static MembersInjector<FtueAuthLegacyStyleTermsFragment> create(
      Provider<PolicyController> policyControllerProvider) {
    return new FtueAuthLegacyStyleTermsFragment_MembersInjector(policyControllerProvider);
  }

  @Override
  public void injectMembers(FtueAuthLegacyStyleTermsFragment instance) {
    // Calls the provider on every injection, so a fragment injected twice may receive a different
    // PolicyController if the binding is unscoped.
    injectPolicyController(instance, policyControllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.onboarding.ftueauth.terms.FtueAuthLegacyStyleTermsFragment.policyController")
  public static void injectPolicyController(FtueAuthLegacyStyleTermsFragment instance,
      PolicyController policyController) {
    // Direct field write, so the field must not be private in the fragment.
    instance.policyController = policyController;
  }
}
