/*
 * Supplies CanToggleNotificationsViaAccountDataUseCase objects for Dagger, each built around the
 * GetNotificationSettingsAccountDataUpdatesUseCase obtained from the stored provider. The provider
 * is held rather than resolved at construction, so the dependency is fetched once per get call.
 * Whether that call returns a shared or a new dependency is up to how the provider is bound, not
 * to this factory.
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
public final class CanToggleNotificationsViaAccountDataUseCase_Factory implements Factory<CanToggleNotificationsViaAccountDataUseCase> {
  // Kept unresolved until get, so constructing this factory creates no dependency.
  private final Provider<GetNotificationSettingsAccountDataUpdatesUseCase> getNotificationSettingsAccountDataUpdatesUseCaseProvider;

  public CanToggleNotificationsViaAccountDataUseCase_Factory(
      Provider<GetNotificationSettingsAccountDataUpdatesUseCase> getNotificationSettingsAccountDataUpdatesUseCaseProvider) {
    this.getNotificationSettingsAccountDataUpdatesUseCaseProvider = getNotificationSettingsAccountDataUpdatesUseCaseProvider;
  }

  @Override
  public CanToggleNotificationsViaAccountDataUseCase get() {
    return newInstance(getNotificationSettingsAccountDataUpdatesUseCaseProvider.get());
  }

  // Static entry point equivalent to the constructor, used when wiring providers together.
  public static CanToggleNotificationsViaAccountDataUseCase_Factory create(
      Provider<GetNotificationSettingsAccountDataUpdatesUseCase> getNotificationSettingsAccountDataUpdatesUseCaseProvider) {
    return new CanToggleNotificationsViaAccountDataUseCase_Factory(getNotificationSettingsAccountDataUpdatesUseCaseProvider);
  }

  // Direct construction path with no provider lookup, for when the dependency is already in hand;
  // get delegates here too.
  public static CanToggleNotificationsViaAccountDataUseCase newInstance(
      GetNotificationSettingsAccountDataUpdatesUseCase getNotificationSettingsAccountDataUpdatesUseCase) {
    return new CanToggleNotificationsViaAccountDataUseCase(getNotificationSettingsAccountDataUpdatesUseCase);
  }
}
