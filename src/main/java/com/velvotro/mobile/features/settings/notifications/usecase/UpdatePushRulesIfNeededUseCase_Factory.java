/*
 * Builds UpdatePushRulesIfNeededUseCase objects for Dagger from one stored provider of
 * GetPushRulesOnInvalidStateUseCase. get() resolves that provider and passes its value to
 * newInstance. Callers that already hold the dependency can call newInstance directly instead.
 */
package com.velvotro.mobile.features.settings.notifications.usecase;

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
public final class UpdatePushRulesIfNeededUseCase_Factory implements Factory<UpdatePushRulesIfNeededUseCase> {
  // This provider is typically backed by the stateless factory in this package, but this class
  // only relies on it returning a GetPushRulesOnInvalidStateUseCase.
  private final Provider<GetPushRulesOnInvalidStateUseCase> getPushRulesOnInvalidStateUseCaseProvider;

  public UpdatePushRulesIfNeededUseCase_Factory(
      Provider<GetPushRulesOnInvalidStateUseCase> getPushRulesOnInvalidStateUseCaseProvider) {
    this.getPushRulesOnInvalidStateUseCaseProvider = getPushRulesOnInvalidStateUseCaseProvider;
  }

  @Override
  public UpdatePushRulesIfNeededUseCase get() {
    // Because that factory builds a new object per call, each use case built here may receive its
    // own instance.
    return newInstance(getPushRulesOnInvalidStateUseCaseProvider.get());
  }

  public static UpdatePushRulesIfNeededUseCase_Factory create(
      Provider<GetPushRulesOnInvalidStateUseCase> getPushRulesOnInvalidStateUseCaseProvider) {
    return new UpdatePushRulesIfNeededUseCase_Factory(getPushRulesOnInvalidStateUseCaseProvider);
  }

  public static UpdatePushRulesIfNeededUseCase newInstance(
      GetPushRulesOnInvalidStateUseCase getPushRulesOnInvalidStateUseCase) {
    return new UpdatePushRulesIfNeededUseCase(getPushRulesOnInvalidStateUseCase);
  }
}
