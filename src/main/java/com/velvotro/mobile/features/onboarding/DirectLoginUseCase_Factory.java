/*
 * Builds DirectLoginUseCase instances for the dependency graph from three stored providers: an
 * authentication service, a string provider and a UriFactory. get() resolves each provider at call
 * time and passes the results to newInstance(), which calls the constructor, so every get() yields
 * a new use case. create() only wraps the providers, and newInstance() builds straight from
 * objects already in hand.
 */
package com.velvotro.mobile.features.onboarding;

import com.velvotro.mobile.core.resources.StringProvider;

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
public final class DirectLoginUseCase_Factory implements Factory<DirectLoginUseCase> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<UriFactory> uriFactoryProvider;

  public DirectLoginUseCase_Factory(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<StringProvider> stringProvider, Provider<UriFactory> uriFactoryProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.stringProvider = stringProvider;
    this.uriFactoryProvider = uriFactoryProvider;
  }

  @Override
  public DirectLoginUseCase get() {
    // Providers are resolved in constructor-argument order: authentication service, strings, then
    // URI factory. If any of them throws, no DirectLoginUseCase is built.
    return newInstance(authenticationServiceProvider.get(), stringProvider.get(), uriFactoryProvider.get());
  }

  public static DirectLoginUseCase_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<StringProvider> stringProvider, Provider<UriFactory> uriFactoryProvider) {
    return new DirectLoginUseCase_Factory(authenticationServiceProvider, stringProvider, uriFactoryProvider);
  }

  public static DirectLoginUseCase newInstance(AuthenticationService authenticationService,
      StringProvider stringProvider, UriFactory uriFactory) {
    return new DirectLoginUseCase(authenticationService, stringProvider, uriFactory);
  }
}
