/*
 * Supplies RegistrationWizardActionDelegate instances, each built around an AuthenticationService
 * from the single stored provider. create() wraps the provider without resolving it. get()
 * resolves it and constructs a new delegate on every call. newInstance() builds from a service
 * already in hand.
 */
package com.velvotro.mobile.features.onboarding;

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
public final class RegistrationWizardActionDelegate_Factory implements Factory<RegistrationWizardActionDelegate> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  public RegistrationWizardActionDelegate_Factory(
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public RegistrationWizardActionDelegate get() {
    // Nothing is cached, so two get() calls give two distinct delegates even if the provider
    // returns the same service.
    return newInstance(authenticationServiceProvider.get());
  }

  public static RegistrationWizardActionDelegate_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new RegistrationWizardActionDelegate_Factory(authenticationServiceProvider);
  }

  public static RegistrationWizardActionDelegate newInstance(
      AuthenticationService authenticationService) {
    return new RegistrationWizardActionDelegate(authenticationService);
  }
}
