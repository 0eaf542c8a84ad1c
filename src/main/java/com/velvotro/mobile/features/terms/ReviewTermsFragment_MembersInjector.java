/*
 * Injects the single TermsController field of ReviewTermsFragment. injectMembers asks the stored
 * provider for a value on every call and passes it to the static setter, which assigns the field
 * directly. The setter can also be called alone to set the field without a provider.
 */
package com.velvotro.mobile.features.terms;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ReviewTermsFragment_MembersInjector implements MembersInjector<ReviewTermsFragment> {
  private final Provider<TermsController> termsControllerProvider;

  public ReviewTermsFragment_MembersInjector(Provider<TermsController> termsControllerProvider) {
    this.termsControllerProvider = termsControllerProvider;
  }

  public static MembersInjector<ReviewTermsFragment> create(
      Provider<TermsController> termsControllerProvider) {
    return new ReviewTermsFragment_MembersInjector(termsControllerProvider);}

  @Override
  public void injectMembers(ReviewTermsFragment instance) {
    // A fresh get() per injection means sharing across fragments depends on the provider's binding
    // scope.
    injectTermsController(instance, termsControllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.terms.ReviewTermsFragment.termsController")
  public static void injectTermsController(ReviewTermsFragment instance,
      TermsController termsController) {
    // A direct field write, so the field cannot be private.
    instance.termsController = termsController;
  }
}
