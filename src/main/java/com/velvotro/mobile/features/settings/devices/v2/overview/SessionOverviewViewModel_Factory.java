/*
 * Builds SessionOverviewViewModel objects whose initial state is supplied at call time, while the
 * other ten constructor arguments come from providers. It does not implement Factory, because get
 * needs a SessionOverviewViewState argument. SessionOverviewViewModel_Factory_Impl wraps it to
 * serve the SessionOverviewViewModel.Factory interface. Each get call pulls one value from every
 * provider and passes them, after the state, to newInstance, which calls the view model
 * constructor.
 */
package com.velvotro.mobile.features.settings.devices.v2.overview;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.features.auth.PendingAuthHandler;
import com.velvotro.mobile.features.settings.VectorPreferences;
import com.velvotro.mobile.features.settings.devices.v2.RefreshDevicesUseCase;
import com.velvotro.mobile.features.settings.devices.v2.ToggleIpAddressVisibilityUseCase;
import com.velvotro.mobile.features.settings.devices.v2.notification.GetNotificationsStatusUseCase;
import com.velvotro.mobile.features.settings.devices.v2.notification.ToggleNotificationsUseCase;
import com.velvotro.mobile.features.settings.devices.v2.signout.SignoutSessionsUseCase;
import com.velvotro.mobile.features.settings.devices.v2.verification.CheckIfCurrentSessionCanBeVerifiedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionOverviewViewModel_Factory {
  /**
   * Ten providers, in the same order as the view model constructor parameters that follow
   * initialState; none is resolved until get runs.
   */
  private final Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCaseProvider;

  private final Provider<CheckIfCurrentSessionCanBeVerifiedUseCase> checkIfCurrentSessionCanBeVerifiedUseCaseProvider;

  private final Provider<SignoutSessionsUseCase> signoutSessionsUseCaseProvider;

  private final Provider<PendingAuthHandler> pendingAuthHandlerProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<ToggleNotificationsUseCase> toggleNotificationsUseCaseProvider;

  private final Provider<GetNotificationsStatusUseCase> getNotificationsStatusUseCaseProvider;

  private final Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<ToggleIpAddressVisibilityUseCase> toggleIpAddressVisibilityUseCaseProvider;

  /**
   * Only stores the providers, so building this factory creates no use case, holder or preferences
   * object.
   */
  public SessionOverviewViewModel_Factory(
      Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCaseProvider,
      Provider<CheckIfCurrentSessionCanBeVerifiedUseCase> checkIfCurrentSessionCanBeVerifiedUseCaseProvider,
      Provider<SignoutSessionsUseCase> signoutSessionsUseCaseProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ToggleNotificationsUseCase> toggleNotificationsUseCaseProvider,
      Provider<GetNotificationsStatusUseCase> getNotificationsStatusUseCaseProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ToggleIpAddressVisibilityUseCase> toggleIpAddressVisibilityUseCaseProvider) {
    this.getDeviceFullInfoUseCaseProvider = getDeviceFullInfoUseCaseProvider;
    this.checkIfCurrentSessionCanBeVerifiedUseCaseProvider = checkIfCurrentSessionCanBeVerifiedUseCaseProvider;
    this.signoutSessionsUseCaseProvider = signoutSessionsUseCaseProvider;
    this.pendingAuthHandlerProvider = pendingAuthHandlerProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.toggleNotificationsUseCaseProvider = toggleNotificationsUseCaseProvider;
    this.getNotificationsStatusUseCaseProvider = getNotificationsStatusUseCaseProvider;
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.toggleIpAddressVisibilityUseCaseProvider = toggleIpAddressVisibilityUseCaseProvider;
  }

  /**
   * The caller's initialState goes first and never comes from a provider. The other arguments are
   * fetched in field order, so a failing provider stops creation before later providers are asked.
   * For example, two calls with different states give two distinct view models, each built with
   * dependencies requested fresh from the providers.
   */
  public SessionOverviewViewModel get(SessionOverviewViewState initialState) {
    return newInstance(initialState, getDeviceFullInfoUseCaseProvider.get(), checkIfCurrentSessionCanBeVerifiedUseCaseProvider.get(), signoutSessionsUseCaseProvider.get(), pendingAuthHandlerProvider.get(), activeSessionHolderProvider.get(), toggleNotificationsUseCaseProvider.get(), getNotificationsStatusUseCaseProvider.get(), refreshDevicesUseCaseProvider.get(), vectorPreferencesProvider.get(), toggleIpAddressVisibilityUseCaseProvider.get());
  }

  /**
   * Static constructor wrapper; each call creates a separate factory over the given providers.
   */
  public static SessionOverviewViewModel_Factory create(
      Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCaseProvider,
      Provider<CheckIfCurrentSessionCanBeVerifiedUseCase> checkIfCurrentSessionCanBeVerifiedUseCaseProvider,
      Provider<SignoutSessionsUseCase> signoutSessionsUseCaseProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ToggleNotificationsUseCase> toggleNotificationsUseCaseProvider,
      Provider<GetNotificationsStatusUseCase> getNotificationsStatusUseCaseProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ToggleIpAddressVisibilityUseCase> toggleIpAddressVisibilityUseCaseProvider) {
    return new SessionOverviewViewModel_Factory(getDeviceFullInfoUseCaseProvider, checkIfCurrentSessionCanBeVerifiedUseCaseProvider, signoutSessionsUseCaseProvider, pendingAuthHandlerProvider, activeSessionHolderProvider, toggleNotificationsUseCaseProvider, getNotificationsStatusUseCaseProvider, refreshDevicesUseCaseProvider, vectorPreferencesProvider, toggleIpAddressVisibilityUseCaseProvider);
  }

  /**
   * Direct construction path that takes resolved values and needs no provider. All eleven
   * parameter types differ, so a reordered view model constructor shows up as a compile error here
   * and not as a silent mix-up.
   */
  public static SessionOverviewViewModel newInstance(SessionOverviewViewState initialState,
      GetDeviceFullInfoUseCase getDeviceFullInfoUseCase,
      CheckIfCurrentSessionCanBeVerifiedUseCase checkIfCurrentSessionCanBeVerifiedUseCase,
      SignoutSessionsUseCase signoutSessionsUseCase, PendingAuthHandler pendingAuthHandler,
      ActiveSessionHolder activeSessionHolder,
      ToggleNotificationsUseCase toggleNotificationsUseCase,
      GetNotificationsStatusUseCase getNotificationsStatusUseCase,
      RefreshDevicesUseCase refreshDevicesUseCase, VectorPreferences vectorPreferences,
      ToggleIpAddressVisibilityUseCase toggleIpAddressVisibilityUseCase) {
    return new SessionOverviewViewModel(initialState, getDeviceFullInfoUseCase, checkIfCurrentSessionCanBeVerifiedUseCase, signoutSessionsUseCase, pendingAuthHandler, activeSessionHolder, toggleNotificationsUseCase, getNotificationsStatusUseCase, refreshDevicesUseCase, vectorPreferences, toggleIpAddressVisibilityUseCase);
  }
}
