/*
 * Supplies StartAuthenticationFlowUseCase instances for the dependency graph, each built with the
 * AuthenticationService drawn from the one stored provider. The provider is read lazily: create()
 * and the constructor only keep it. Each get() resolves it and builds a fresh use case through
 * newInstance().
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
public final class StartAuthenticationFlowUseCase_Factory implements Factory<StartAuthenticationFlowUseCase> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  public StartAuthenticationFlowUseCase_Factory(
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public StartAuthenticationFlowUseCase get() {
    return newInstance(authenticationServiceProvider.get());
  }

  public static StartAuthenticationFlowUseCase_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new StartAuthenticationFlowUseCase_Factory(authenticationServiceProvider);
  }

  public static StartAuthenticationFlowUseCase newInstance(
      AuthenticationService authenticationService) {
    // Usable directly when an AuthenticationService is already available, bypassing the provider.
    return new StartAuthenticationFlowUseCase(authenticationService);
  }
}
