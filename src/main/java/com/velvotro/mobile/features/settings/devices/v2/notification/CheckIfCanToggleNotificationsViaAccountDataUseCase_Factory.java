/*
 * Supplies CheckIfCanToggleNotificationsViaAccountDataUseCase objects for Dagger, each wired to a
 * GetNotificationSettingsAccountDataUseCase pulled from the held provider. Every get call resolves
 * the provider again and builds a fresh use case, so the factory keeps no state beyond that
 * provider.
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
public final class CheckIfCanToggleNotificationsViaAccountDataUseCase_Factory implements Factory<CheckIfCanToggleNotificationsViaAccountDataUseCase> {
  // The only dependency; fetched inside get rather than in the constructor.
  private final Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider;

  public CheckIfCanToggleNotificationsViaAccountDataUseCase_Factory(
      Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider) {
    this.getNotificationSettingsAccountDataUseCaseProvider = getNotificationSettingsAccountDataUseCaseProvider;
  }

  @Override
  public CheckIfCanToggleNotificationsViaAccountDataUseCase get() {
    return newInstance(getNotificationSettingsAccountDataUseCaseProvider.get());
  }

  // Static entry used by component wiring; equivalent to calling the constructor.
  public static CheckIfCanToggleNotificationsViaAccountDataUseCase_Factory create(
      Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider) {
    return new CheckIfCanToggleNotificationsViaAccountDataUseCase_Factory(getNotificationSettingsAccountDataUseCaseProvider);
  }

  // Bypasses the provider entirely, taking an already built dependency; get delegates here, so
  // both paths share one construction point.
  public static CheckIfCanToggleNotificationsViaAccountDataUseCase newInstance(
      GetNotificationSettingsAccountDataUseCase getNotificationSettingsAccountDataUseCase) {
    return new CheckIfCanToggleNotificationsViaAccountDataUseCase(getNotificationSettingsAccountDataUseCase);
  }
}
