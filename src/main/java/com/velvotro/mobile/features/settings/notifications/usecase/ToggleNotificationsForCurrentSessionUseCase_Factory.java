/*
 * Builds ToggleNotificationsForCurrentSessionUseCase objects for Dagger from five stored
 * providers: the active session holder, the UnifiedPush helper, the check for toggling
 * notifications through a pusher, and the use cases that set and delete notification settings
 * account data. create and the constructor only keep the providers. get() resolves all five and
 * passes them to newInstance, which calls the use case constructor in exactly that order. The
 * resulting use case is itself a dependency of the enable and disable use case factories in this
 * package. So whenever those factories build their use case, they go through this factory's get().
 */
package com.velvotro.mobile.features.settings.notifications.usecase;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.core.pushers.UnifiedPushHelper;
import com.velvotro.mobile.features.settings.devices.v2.notification.CheckIfCanToggleNotificationsViaPusherUseCase;
import com.velvotro.mobile.features.settings.devices.v2.notification.DeleteNotificationSettingsAccountDataUseCase;
import com.velvotro.mobile.features.settings.devices.v2.notification.SetNotificationSettingsAccountDataUseCase;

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
public final class ToggleNotificationsForCurrentSessionUseCase_Factory implements Factory<ToggleNotificationsForCurrentSessionUseCase> {
  // The holder is taken per get() call, so the use case is tied to whatever holder the binding
  // supplies at construction time.
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  // The check, set and delete use cases come from the devices settings package. This factory only
  // passes them through unchanged.
  private final Provider<CheckIfCanToggleNotificationsViaPusherUseCase> checkIfCanToggleNotificationsViaPusherUseCaseProvider;

  private final Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider;

  private final Provider<DeleteNotificationSettingsAccountDataUseCase> deleteNotificationSettingsAccountDataUseCaseProvider;

  public ToggleNotificationsForCurrentSessionUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<CheckIfCanToggleNotificationsViaPusherUseCase> checkIfCanToggleNotificationsViaPusherUseCaseProvider,
      Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider,
      Provider<DeleteNotificationSettingsAccountDataUseCase> deleteNotificationSettingsAccountDataUseCaseProvider) {
    // The assignments only store references. The providers are not resolved until get() is called.
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.checkIfCanToggleNotificationsViaPusherUseCaseProvider = checkIfCanToggleNotificationsViaPusherUseCaseProvider;
    this.setNotificationSettingsAccountDataUseCaseProvider = setNotificationSettingsAccountDataUseCaseProvider;
    this.deleteNotificationSettingsAccountDataUseCaseProvider = deleteNotificationSettingsAccountDataUseCaseProvider;
  }

  @Override
  public ToggleNotificationsForCurrentSessionUseCase get() {
    // All five providers are resolved left to right on every call. A failure in one means none of
    // the later providers is asked and no use case is returned.
    return newInstance(activeSessionHolderProvider.get(), unifiedPushHelperProvider.get(), checkIfCanToggleNotificationsViaPusherUseCaseProvider.get(), setNotificationSettingsAccountDataUseCaseProvider.get(), deleteNotificationSettingsAccountDataUseCaseProvider.get());
  }

  // Equivalent to calling the constructor. Keeping the factory behind a static method lets callers
  // build it without naming the constructor.
  public static ToggleNotificationsForCurrentSessionUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<CheckIfCanToggleNotificationsViaPusherUseCase> checkIfCanToggleNotificationsViaPusherUseCaseProvider,
      Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider,
      Provider<DeleteNotificationSettingsAccountDataUseCase> deleteNotificationSettingsAccountDataUseCaseProvider) {
    return new ToggleNotificationsForCurrentSessionUseCase_Factory(activeSessionHolderProvider, unifiedPushHelperProvider, checkIfCanToggleNotificationsViaPusherUseCaseProvider, setNotificationSettingsAccountDataUseCaseProvider, deleteNotificationSettingsAccountDataUseCaseProvider);
  }

  // The argument order must mirror the use case constructor. Each parameter has its own type, so a
  // reordering is caught at compile time.
  public static ToggleNotificationsForCurrentSessionUseCase newInstance(
      ActiveSessionHolder activeSessionHolder, UnifiedPushHelper unifiedPushHelper,
      CheckIfCanToggleNotificationsViaPusherUseCase checkIfCanToggleNotificationsViaPusherUseCase,
      SetNotificationSettingsAccountDataUseCase setNotificationSettingsAccountDataUseCase,
      DeleteNotificationSettingsAccountDataUseCase deleteNotificationSettingsAccountDataUseCase) {
    return new ToggleNotificationsForCurrentSessionUseCase(activeSessionHolder, unifiedPushHelper, checkIfCanToggleNotificationsViaPusherUseCase, setNotificationSettingsAccountDataUseCase, deleteNotificationSettingsAccountDataUseCase);
  }
}
