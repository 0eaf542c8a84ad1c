/*
 * Builds VectorSettingsNotificationViewModel instances that need an initial state from the caller
 * plus eight dependencies held as Providers. The state is passed to get at creation time, while
 * the other constructor arguments are pulled from the Providers on each get call. newInstance then
 * passes all nine values to the view model's constructor. Apart from the Providers set in the
 * constructor the class keeps no state, and VectorSettingsNotificationViewModel_Factory_Impl
 * reaches it by delegating to get.
 */
package com.velvotro.mobile.features.settings.notifications;

import com.velvotro.mobile.core.platform.VectorDummyViewState;
import com.velvotro.mobile.core.pushers.EnsureFcmTokenIsRetrievedUseCase;
import com.velvotro.mobile.core.pushers.PushersManager;
import com.velvotro.mobile.core.pushers.RegisterUnifiedPushUseCase;
import com.velvotro.mobile.core.pushers.UnregisterUnifiedPushUseCase;
import com.velvotro.mobile.features.settings.VectorPreferences;
import com.velvotro.mobile.features.settings.notifications.usecase.DisableNotificationsForCurrentSessionUseCase;
import com.velvotro.mobile.features.settings.notifications.usecase.EnableNotificationsForCurrentSessionUseCase;
import com.velvotro.mobile.features.settings.notifications.usecase.ToggleNotificationsForCurrentSessionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Does not implement javax.inject.Provider, whose get takes no argument, because this get needs
 * the initial state from the caller.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VectorSettingsNotificationViewModel_Factory {
  // Providers for the eight injected arguments. They stay unresolved until get runs, so each view
  // model is built with values obtained at that moment.
  private final Provider<PushersManager> pushersManagerProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<EnableNotificationsForCurrentSessionUseCase> enableNotificationsForCurrentSessionUseCaseProvider;

  private final Provider<DisableNotificationsForCurrentSessionUseCase> disableNotificationsForCurrentSessionUseCaseProvider;

  private final Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider;

  private final Provider<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider;

  private final Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider;

  private final Provider<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider;

  // Takes the Providers in the same order as the view model constructor's arguments after the
  // state. Each has its own type, so a swapped argument fails to compile.
  public VectorSettingsNotificationViewModel_Factory(Provider<PushersManager> pushersManagerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<EnableNotificationsForCurrentSessionUseCase> enableNotificationsForCurrentSessionUseCaseProvider,
      Provider<DisableNotificationsForCurrentSessionUseCase> disableNotificationsForCurrentSessionUseCaseProvider,
      Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider,
      Provider<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider,
      Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider,
      Provider<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider) {
    // Plain assignments with no null checks; a null Provider only shows up later, as a
    // NullPointerException when get calls it.
    this.pushersManagerProvider = pushersManagerProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.enableNotificationsForCurrentSessionUseCaseProvider = enableNotificationsForCurrentSessionUseCaseProvider;
    this.disableNotificationsForCurrentSessionUseCaseProvider = disableNotificationsForCurrentSessionUseCaseProvider;
    this.unregisterUnifiedPushUseCaseProvider = unregisterUnifiedPushUseCaseProvider;
    this.registerUnifiedPushUseCaseProvider = registerUnifiedPushUseCaseProvider;
    this.ensureFcmTokenIsRetrievedUseCaseProvider = ensureFcmTokenIsRetrievedUseCaseProvider;
    this.toggleNotificationsForCurrentSessionUseCaseProvider = toggleNotificationsForCurrentSessionUseCaseProvider;
  }

  // Resolves each Provider once per call, in the order shown, and forwards the results together
  // with initialState. A null initialState is passed on unchanged, and if any get throws, no view
  // model is created.
  public VectorSettingsNotificationViewModel get(VectorDummyViewState initialState) {
    return newInstance(initialState, pushersManagerProvider.get(), vectorPreferencesProvider.get(), enableNotificationsForCurrentSessionUseCaseProvider.get(), disableNotificationsForCurrentSessionUseCaseProvider.get(), unregisterUnifiedPushUseCaseProvider.get(), registerUnifiedPushUseCaseProvider.get(), ensureFcmTokenIsRetrievedUseCaseProvider.get(), toggleNotificationsForCurrentSessionUseCaseProvider.get());
  }

  // Static counterpart of the constructor; it creates a new factory on every call and caches none.
  public static VectorSettingsNotificationViewModel_Factory create(
      Provider<PushersManager> pushersManagerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<EnableNotificationsForCurrentSessionUseCase> enableNotificationsForCurrentSessionUseCaseProvider,
      Provider<DisableNotificationsForCurrentSessionUseCase> disableNotificationsForCurrentSessionUseCaseProvider,
      Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider,
      Provider<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider,
      Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider,
      Provider<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider) {
    return new VectorSettingsNotificationViewModel_Factory(pushersManagerProvider, vectorPreferencesProvider, enableNotificationsForCurrentSessionUseCaseProvider, disableNotificationsForCurrentSessionUseCaseProvider, unregisterUnifiedPushUseCaseProvider, registerUnifiedPushUseCaseProvider, ensureFcmTokenIsRetrievedUseCaseProvider, toggleNotificationsForCurrentSessionUseCaseProvider);
  }

  // Builds the view model straight from ready values with no Providers involved, so code that
  // already holds the dependencies can call it directly. initialState is always the first
  // constructor argument.
  public static VectorSettingsNotificationViewModel newInstance(VectorDummyViewState initialState,
      PushersManager pushersManager, VectorPreferences vectorPreferences,
      EnableNotificationsForCurrentSessionUseCase enableNotificationsForCurrentSessionUseCase,
      DisableNotificationsForCurrentSessionUseCase disableNotificationsForCurrentSessionUseCase,
      UnregisterUnifiedPushUseCase unregisterUnifiedPushUseCase,
      RegisterUnifiedPushUseCase registerUnifiedPushUseCase,
      EnsureFcmTokenIsRetrievedUseCase ensureFcmTokenIsRetrievedUseCase,
      ToggleNotificationsForCurrentSessionUseCase toggleNotificationsForCurrentSessionUseCase) {
    return new VectorSettingsNotificationViewModel(initialState, pushersManager, vectorPreferences, enableNotificationsForCurrentSessionUseCase, disableNotificationsForCurrentSessionUseCase, unregisterUnifiedPushUseCase, registerUnifiedPushUseCase, ensureFcmTokenIsRetrievedUseCase, toggleNotificationsForCurrentSessionUseCase);
  }
}
