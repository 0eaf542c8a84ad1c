/*
 * Builds NewHomeDetailViewModel instances by combining an initial state supplied by the caller
 * with a badge-state use case taken from a provider. It implements no provider interface because
 * get needs an argument. NewHomeDetailViewModel_Factory_Impl wraps it so that callers see the view
 * model's own Factory interface.
 */
package com.velvotro.mobile.features.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewHomeDetailViewModel_Factory {
  private final Provider<GetSpacesNotificationBadgeStateUseCase> getSpacesNotificationBadgeStateUseCaseProvider;

  public NewHomeDetailViewModel_Factory(
      Provider<GetSpacesNotificationBadgeStateUseCase> getSpacesNotificationBadgeStateUseCaseProvider) {
    this.getSpacesNotificationBadgeStateUseCaseProvider = getSpacesNotificationBadgeStateUseCaseProvider;
  }

  /**
   * The initial state is passed through unchanged. Only the use case comes from the provider,
   * fetched again on every call, and each call builds a new view model.
   */
  public NewHomeDetailViewModel get(NewHomeDetailViewState initialState) {
    return newInstance(initialState, getSpacesNotificationBadgeStateUseCaseProvider.get());
  }

  public static NewHomeDetailViewModel_Factory create(
      Provider<GetSpacesNotificationBadgeStateUseCase> getSpacesNotificationBadgeStateUseCaseProvider) {
    return new NewHomeDetailViewModel_Factory(getSpacesNotificationBadgeStateUseCaseProvider);
  }

  /**
   * Static path that skips the provider. Callers here must supply both the state and the use case.
   */
  public static NewHomeDetailViewModel newInstance(NewHomeDetailViewState initialState,
      GetSpacesNotificationBadgeStateUseCase getSpacesNotificationBadgeStateUseCase) {
    return new NewHomeDetailViewModel(initialState, getSpacesNotificationBadgeStateUseCase);
  }
}
