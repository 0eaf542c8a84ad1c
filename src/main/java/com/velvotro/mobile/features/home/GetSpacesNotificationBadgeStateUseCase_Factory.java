/*
 * Builds GetSpacesNotificationBadgeStateUseCase objects from two dependencies, a
 * GetNotificationCountForSpacesUseCase and a GetSpacesUseCase. Their providers are fixed at
 * construction. get resolves both and passes them to newInstance, which calls the use case
 * constructor in the same order, notification counter first.
 */
package com.velvotro.mobile.features.home;

import com.velvotro.mobile.features.spaces.GetSpacesUseCase;
import com.velvotro.mobile.features.spaces.notification.GetNotificationCountForSpacesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is named and no result is stored, so every get call produces a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSpacesNotificationBadgeStateUseCase_Factory implements Factory<GetSpacesNotificationBadgeStateUseCase> {
  private final Provider<GetNotificationCountForSpacesUseCase> getNotificationCountForSpacesUseCaseProvider;

  private final Provider<GetSpacesUseCase> getSpacesUseCaseProvider;

  public GetSpacesNotificationBadgeStateUseCase_Factory(
      Provider<GetNotificationCountForSpacesUseCase> getNotificationCountForSpacesUseCaseProvider,
      Provider<GetSpacesUseCase> getSpacesUseCaseProvider) {
    this.getNotificationCountForSpacesUseCaseProvider = getNotificationCountForSpacesUseCaseProvider;
    this.getSpacesUseCaseProvider = getSpacesUseCaseProvider;
  }

  @Override
  public GetSpacesNotificationBadgeStateUseCase get() {
    // Resolves the notification-count provider before the spaces provider. Each call asks both
    // providers again, so whether two use cases share dependencies is decided by those providers.
    return newInstance(getNotificationCountForSpacesUseCaseProvider.get(), getSpacesUseCaseProvider.get());
  }

  public static GetSpacesNotificationBadgeStateUseCase_Factory create(
      Provider<GetNotificationCountForSpacesUseCase> getNotificationCountForSpacesUseCaseProvider,
      Provider<GetSpacesUseCase> getSpacesUseCaseProvider) {
    return new GetSpacesNotificationBadgeStateUseCase_Factory(getNotificationCountForSpacesUseCaseProvider, getSpacesUseCaseProvider);
  }

  public static GetSpacesNotificationBadgeStateUseCase newInstance(
      GetNotificationCountForSpacesUseCase getNotificationCountForSpacesUseCase,
      GetSpacesUseCase getSpacesUseCase) {
    return new GetSpacesNotificationBadgeStateUseCase(getNotificationCountForSpacesUseCase, getSpacesUseCase);
  }
}
