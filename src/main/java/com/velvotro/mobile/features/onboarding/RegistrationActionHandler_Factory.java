/*
 * Builds RegistrationActionHandler objects from five providers: a
 * RegistrationWizardActionDelegate, the authentication service, overrides, feature flags and
 * strings. create() only stores the providers. get() resolves every provider on each call and
 * passes the results, in constructor order, to newInstance(). The delegate type is the one
 * RegistrationWizardActionDelegate_Factory produces; wired to that factory, each handler also
 * receives a newly built delegate.
 */
package com.velvotro.mobile.features.onboarding;

import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.VectorFeatures;
import com.velvotro.mobile.features.VectorOverrides;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.AuthenticationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RegistrationActionHandler_Factory implements Factory<RegistrationActionHandler> {
  // The delegate and the handler each get an AuthenticationService through separate providers;
  // whether that is one shared instance depends on how those providers are bound.
  private final Provider<RegistrationWizardActionDelegate> registrationWizardActionDelegateProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<VectorOverrides> vectorOverridesProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<StringProvider> stringProvider;

  public RegistrationActionHandler_Factory(
      Provider<RegistrationWizardActionDelegate> registrationWizardActionDelegateProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<VectorOverrides> vectorOverridesProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<StringProvider> stringProvider) {
    this.registrationWizardActionDelegateProvider = registrationWizardActionDelegateProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.vectorOverridesProvider = vectorOverridesProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public RegistrationActionHandler get() {
    // Resolution order is delegate, authentication service, overrides, features, strings. A
    // failure in any of them aborts before the handler is constructed, and a new handler is made
    // on each call.
    return newInstance(registrationWizardActionDelegateProvider.get(), authenticationServiceProvider.get(), vectorOverridesProvider.get(), vectorFeaturesProvider.get(), stringProvider.get());
  }

  public static RegistrationActionHandler_Factory create(
      Provider<RegistrationWizardActionDelegate> registrationWizardActionDelegateProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<VectorOverrides> vectorOverridesProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<StringProvider> stringProvider) {
    return new RegistrationActionHandler_Factory(registrationWizardActionDelegateProvider, authenticationServiceProvider, vectorOverridesProvider, vectorFeaturesProvider, stringProvider);
  }

  public static RegistrationActionHandler newInstance(
      RegistrationWizardActionDelegate registrationWizardActionDelegate,
      AuthenticationService authenticationService, VectorOverrides vectorOverrides,
      VectorFeatures vectorFeatures, StringProvider stringProvider) {
    return new RegistrationActionHandler(registrationWizardActionDelegate, authenticationService, vectorOverrides, vectorFeatures, stringProvider);
  }
}
