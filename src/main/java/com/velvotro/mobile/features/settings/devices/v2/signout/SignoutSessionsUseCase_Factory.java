/*
 * Factory that builds SignoutSessionsUseCase from an ActiveSessionHolder and an
 * InterceptSignoutFlowResponseUseCase. Each dependency is obtained from its own provider on every
 * get(), and newInstance constructs directly when both are already available.
 */
package com.velvotro.mobile.features.settings.devices.v2.signout;

import com.velvotro.mobile.core.di.ActiveSessionHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignoutSessionsUseCase_Factory implements Factory<SignoutSessionsUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  // Provider of the use case built by InterceptSignoutFlowResponseUseCase_Factory, linking the two
  // sign-out factories.
  private final Provider<InterceptSignoutFlowResponseUseCase> interceptSignoutFlowResponseUseCaseProvider;

  public SignoutSessionsUseCase_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<InterceptSignoutFlowResponseUseCase> interceptSignoutFlowResponseUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.interceptSignoutFlowResponseUseCaseProvider = interceptSignoutFlowResponseUseCaseProvider;
  }

  @Override
  public SignoutSessionsUseCase get() {
    // Each call queries both providers in constructor order and returns a fresh use case, so
    // separate callers do not share one instance through this factory.
    return newInstance(activeSessionHolderProvider.get(), interceptSignoutFlowResponseUseCaseProvider.get());
  }

  public static SignoutSessionsUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<InterceptSignoutFlowResponseUseCase> interceptSignoutFlowResponseUseCaseProvider) {
    return new SignoutSessionsUseCase_Factory(activeSessionHolderProvider, interceptSignoutFlowResponseUseCaseProvider);
  }

  public static SignoutSessionsUseCase newInstance(ActiveSessionHolder activeSessionHolder,
      InterceptSignoutFlowResponseUseCase interceptSignoutFlowResponseUseCase) {
    return new SignoutSessionsUseCase(activeSessionHolder, interceptSignoutFlowResponseUseCase);
  }
}
