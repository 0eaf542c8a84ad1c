/*
 * Supplies ToggleNotificationsUseCase objects for Dagger from four collaborators: the active
 * session holder, the pusher and account data checks for whether notifications can be toggled, and
 * the setter for notification settings account data. The constructor stores the four providers
 * without resolving them; each get resolves all four in declaration order and passes the results
 * to newInstance, which calls the use case constructor in the same order. A change to that
 * constructor's parameters needs matching changes to the fields, the constructor, create, get and
 * newInstance together.
 */
package com.velvotro.mobile.features.settings.devices.v2.notification;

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
public final class ToggleNotificationsUseCase_Factory implements Factory<ToggleNotificationsUseCase> {
  // Held as a provider, so the session holder is looked up on each get call rather than fixed when
  // this factory is built.
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  // Second constructor argument, resolved after the session holder.
  private final Provider<CheckIfCanToggleNotificationsViaPusherUseCase> checkIfCanToggleNotificationsViaPusherUseCaseProvider;

  // Third argument; its type differs from the pusher check, so the two cannot be swapped without a
  // compile error.
  private final Provider<CheckIfCanToggleNotificationsViaAccountDataUseCase> checkIfCanToggleNotificationsViaAccountDataUseCaseProvider;

  // Last in resolution order; the same setter type is also taken by the delete and update
  // factories in this package.
  private final Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider;

  public ToggleNotificationsUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<CheckIfCanToggleNotificationsViaPusherUseCase> checkIfCanToggleNotificationsViaPusherUseCaseProvider,
      Provider<CheckIfCanToggleNotificationsViaAccountDataUseCase> checkIfCanToggleNotificationsViaAccountDataUseCaseProvider,
      Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.checkIfCanToggleNotificationsViaPusherUseCaseProvider = checkIfCanToggleNotificationsViaPusherUseCaseProvider;
    this.checkIfCanToggleNotificationsViaAccountDataUseCaseProvider = checkIfCanToggleNotificationsViaAccountDataUseCaseProvider;
    this.setNotificationSettingsAccountDataUseCaseProvider = setNotificationSettingsAccountDataUseCaseProvider;
  }

  @Override
  public ToggleNotificationsUseCase get() {
    // Provider get calls run left to right, so a failure in one stops construction before the
    // later providers are touched.
    return newInstance(activeSessionHolderProvider.get(), checkIfCanToggleNotificationsViaPusherUseCaseProvider.get(), checkIfCanToggleNotificationsViaAccountDataUseCaseProvider.get(), setNotificationSettingsAccountDataUseCaseProvider.get());
  }

  public static ToggleNotificationsUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<CheckIfCanToggleNotificationsViaPusherUseCase> checkIfCanToggleNotificationsViaPusherUseCaseProvider,
      Provider<CheckIfCanToggleNotificationsViaAccountDataUseCase> checkIfCanToggleNotificationsViaAccountDataUseCaseProvider,
      Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider) {
    return new ToggleNotificationsUseCase_Factory(activeSessionHolderProvider, checkIfCanToggleNotificationsViaPusherUseCaseProvider, checkIfCanToggleNotificationsViaAccountDataUseCaseProvider, setNotificationSettingsAccountDataUseCaseProvider);
  }

  public static ToggleNotificationsUseCase newInstance(
      ActiveSessionHolder activeSessionHolder,
      CheckIfCanToggleNotificationsViaPusherUseCase checkIfCanToggleNotificationsViaPusherUseCase,
      CheckIfCanToggleNotificationsViaAccountDataUseCase checkIfCanToggleNotificationsViaAccountDataUseCase,
      SetNotificationSettingsAccountDataUseCase setNotificationSettingsAccountDataUseCase) {
    return new ToggleNotificationsUseCase(activeSessionHolder, checkIfCanToggleNotificationsViaPusherUseCase, checkIfCanToggleNotificationsViaAccountDataUseCase, setNotificationSettingsAccountDataUseCase);
  }
}
