/*
 * Fills three fields of an FtueAuthCombinedLoginFragment: the login field validator, the login
 * error parser and the VectorFeatures object. Each field has its own stored provider.
 * injectMembers draws one value from each provider and routes it through the matching static
 * inject method, which assigns the field on the instance.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import com.velvotro.mobile.features.VectorFeatures;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FtueAuthCombinedLoginFragment_MembersInjector implements MembersInjector<FtueAuthCombinedLoginFragment> {
  // The constructor and create take the three providers in the order validation, error parser,
  // features. Their types all differ, so a mix-up is caught at compile time.
  private final Provider<LoginFieldsValidation> loginFieldsValidationProvider;

  private final Provider<LoginErrorParser> loginErrorParserProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  public FtueAuthCombinedLoginFragment_MembersInjector(
      Provider<LoginFieldsValidation> loginFieldsValidationProvider,
      Provider<LoginErrorParser> loginErrorParserProvider,
      Provider<VectorFeatures> vectorFeaturesProvider) {
    this.loginFieldsValidationProvider = loginFieldsValidationProvider;
    this.loginErrorParserProvider = loginErrorParserProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
  }

  public static MembersInjector<FtueAuthCombinedLoginFragment> create(
      Provider<LoginFieldsValidation> loginFieldsValidationProvider,
      Provider<LoginErrorParser> loginErrorParserProvider,
      Provider<VectorFeatures> vectorFeaturesProvider) {
    return new FtueAuthCombinedLoginFragment_MembersInjector(loginFieldsValidationProvider, loginErrorParserProvider, vectorFeaturesProvider);
  }

  @Override
  public void injectMembers(FtueAuthCombinedLoginFragment instance) {
    // Fields are set one after another, in the order validation, error parser, features. If a
    // provider throws, the earlier fields stay set and the later ones stay unset.
    injectLoginFieldsValidation(instance, loginFieldsValidationProvider.get());
    injectLoginErrorParser(instance, loginErrorParserProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.onboarding.ftueauth.FtueAuthCombinedLoginFragment.loginFieldsValidation")
  public static void injectLoginFieldsValidation(FtueAuthCombinedLoginFragment instance,
      LoginFieldsValidation loginFieldsValidation) {
    instance.loginFieldsValidation = loginFieldsValidation;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.onboarding.ftueauth.FtueAuthCombinedLoginFragment.loginErrorParser")
  public static void injectLoginErrorParser(FtueAuthCombinedLoginFragment instance,
      LoginErrorParser loginErrorParser) {
    instance.loginErrorParser = loginErrorParser;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.onboarding.ftueauth.FtueAuthCombinedLoginFragment.vectorFeatures")
  public static void injectVectorFeatures(FtueAuthCombinedLoginFragment instance,
      VectorFeatures vectorFeatures) {
    // Direct assignment with no checks, so whatever object the caller passes, null included,
    // becomes the fragment's vectorFeatures.
    instance.vectorFeatures = vectorFeatures;
  }
}
