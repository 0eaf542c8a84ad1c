/*
 * Supplies GetNotificationsStatusUseCase objects for Dagger from two collaborators: the use case
 * that checks toggling via pusher and the one that checks toggling via account data. The
 * constructor only stores the two providers; get resolves the pusher one first and the account
 * data one second, then passes both to the use case constructor in that order. newInstance is the
 * shared construction point, so get and direct callers build the use case identically.
 */
package com.velvotro.mobile.features.settings.devices.v2.notification;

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
public final class GetNotificationsStatusUseCase_Factory implements Factory<GetNotificationsStatusUseCase> {
  // Resolved first in get; the factory does not cache what it returns.
  private final Provider<CanToggleNotificationsViaPusherUseCase> canToggleNotificationsViaPusherUseCaseProvider;

  // Resolved second in get, again on every call.
  private final Provider<CanToggleNotificationsViaAccountDataUseCase> canToggleNotificationsViaAccountDataUseCaseProvider;

  public GetNotificationsStatusUseCase_Factory(
      Provider<CanToggleNotificationsViaPusherUseCase> canToggleNotificationsViaPusherUseCaseProvider,
      Provider<CanToggleNotificationsViaAccountDataUseCase> canToggleNotificationsViaAccountDataUseCaseProvider) {
    this.canToggleNotificationsViaPusherUseCaseProvider = canToggleNotificationsViaPusherUseCaseProvider;
    this.canToggleNotificationsViaAccountDataUseCaseProvider = canToggleNotificationsViaAccountDataUseCaseProvider;
  }

  @Override
  public GetNotificationsStatusUseCase get() {
    return newInstance(canToggleNotificationsViaPusherUseCaseProvider.get(), canToggleNotificationsViaAccountDataUseCaseProvider.get());
  }

  public static GetNotificationsStatusUseCase_Factory create(
      Provider<CanToggleNotificationsViaPusherUseCase> canToggleNotificationsViaPusherUseCaseProvider,
      Provider<CanToggleNotificationsViaAccountDataUseCase> canToggleNotificationsViaAccountDataUseCaseProvider) {
    return new GetNotificationsStatusUseCase_Factory(canToggleNotificationsViaPusherUseCaseProvider, canToggleNotificationsViaAccountDataUseCaseProvider);
  }

  // Takes ready instances in constructor order, the pusher check before the account data check.
  public static GetNotificationsStatusUseCase newInstance(
      CanToggleNotificationsViaPusherUseCase canToggleNotificationsViaPusherUseCase,
      CanToggleNotificationsViaAccountDataUseCase canToggleNotificationsViaAccountDataUseCase) {
    return new GetNotificationsStatusUseCase(canToggleNotificationsViaPusherUseCase, canToggleNotificationsViaAccountDataUseCase);
  }
}
