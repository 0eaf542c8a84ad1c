/*
 * Supplies DeleteNotificationSettingsAccountDataUseCase objects for Dagger, combining a getter and
 * a setter use case for notification settings account data. Both providers are stored at
 * construction and resolved only inside get, first the getter and then the setter, and the results
 * reach the constructor in that same order. The static create and newInstance methods mirror the
 * constructor and get, for callers that want a provider-based or a direct path.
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
public final class DeleteNotificationSettingsAccountDataUseCase_Factory implements Factory<DeleteNotificationSettingsAccountDataUseCase> {
  // Resolved first in get; its result becomes the first constructor argument.
  private final Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider;

  // Resolved second; the two providers cannot be swapped by mistake, since their generic types
  // differ and the call would not compile.
  private final Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider;

  public DeleteNotificationSettingsAccountDataUseCase_Factory(
      Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider,
      Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider) {
    this.getNotificationSettingsAccountDataUseCaseProvider = getNotificationSettingsAccountDataUseCaseProvider;
    this.setNotificationSettingsAccountDataUseCaseProvider = setNotificationSettingsAccountDataUseCaseProvider;
  }

  @Override
  public DeleteNotificationSettingsAccountDataUseCase get() {
    return newInstance(getNotificationSettingsAccountDataUseCaseProvider.get(), setNotificationSettingsAccountDataUseCaseProvider.get());
  }

  public static DeleteNotificationSettingsAccountDataUseCase_Factory create(
      Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider,
      Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider) {
    return new DeleteNotificationSettingsAccountDataUseCase_Factory(getNotificationSettingsAccountDataUseCaseProvider, setNotificationSettingsAccountDataUseCaseProvider);
  }

  // Argument order must match the use case's constructor, getter first and setter second; get
  // relies on this method for construction.
  public static DeleteNotificationSettingsAccountDataUseCase newInstance(
      GetNotificationSettingsAccountDataUseCase getNotificationSettingsAccountDataUseCase,
      SetNotificationSettingsAccountDataUseCase setNotificationSettingsAccountDataUseCase) {
    return new DeleteNotificationSettingsAccountDataUseCase(getNotificationSettingsAccountDataUseCase, setNotificationSettingsAccountDataUseCase);
  }
}
