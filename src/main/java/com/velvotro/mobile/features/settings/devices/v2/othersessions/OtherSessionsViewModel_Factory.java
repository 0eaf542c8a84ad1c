/*
 * Creates OtherSessionsViewModel by combining a view state passed in by the caller with seven
 * dependencies taken from Dagger providers. get pulls a value from every provider on each call and
 * passes them, with the state, to newInstance. newInstance calls the ViewModel constructor in a
 * fixed argument order. OtherSessionsViewModel_Factory_Impl wraps an instance of this class to
 * expose it as OtherSessionsViewModel.Factory.
 */
package com.velvotro.mobile.features.settings.devices.v2.othersessions;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.features.auth.PendingAuthHandler;
import com.velvotro.mobile.features.settings.VectorPreferences;
import com.velvotro.mobile.features.settings.devices.v2.GetDeviceFullInfoListUseCase;
import com.velvotro.mobile.features.settings.devices.v2.RefreshDevicesUseCase;
import com.velvotro.mobile.features.settings.devices.v2.ToggleIpAddressVisibilityUseCase;
import com.velvotro.mobile.features.settings.devices.v2.signout.SignoutSessionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtherSessionsViewModel_Factory {
  /**
   * Each field is a Provider rather than a value, so dependencies are resolved on each get call,
   * not when the factory is built.
   */
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<GetDeviceFullInfoListUseCase> getDeviceFullInfoListUseCaseProvider;

  private final Provider<SignoutSessionsUseCase> signoutSessionsUseCaseProvider;

  private final Provider<PendingAuthHandler> pendingAuthHandlerProvider;

  private final Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<ToggleIpAddressVisibilityUseCase> toggleIpAddressVisibilityUseCaseProvider;

  /**
   * Construction only stores the seven providers and calls none of them, so building the factory
   * creates no dependencies.
   */
  public OtherSessionsViewModel_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<GetDeviceFullInfoListUseCase> getDeviceFullInfoListUseCaseProvider,
      Provider<SignoutSessionsUseCase> signoutSessionsUseCaseProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ToggleIpAddressVisibilityUseCase> toggleIpAddressVisibilityUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.getDeviceFullInfoListUseCaseProvider = getDeviceFullInfoListUseCaseProvider;
    this.signoutSessionsUseCaseProvider = signoutSessionsUseCaseProvider;
    this.pendingAuthHandlerProvider = pendingAuthHandlerProvider;
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.toggleIpAddressVisibilityUseCaseProvider = toggleIpAddressVisibilityUseCaseProvider;
  }

  /**
   * For example, two calls with different initial states give two separate ViewModels. Each call
   * also calls get on all seven providers, so unscoped dependencies are rebuilt while scoped ones
   * are reused.
   */
  public OtherSessionsViewModel get(OtherSessionsViewState initialState) {
    return newInstance(initialState, activeSessionHolderProvider.get(), getDeviceFullInfoListUseCaseProvider.get(), signoutSessionsUseCaseProvider.get(), pendingAuthHandlerProvider.get(), refreshDevicesUseCaseProvider.get(), vectorPreferencesProvider.get(), toggleIpAddressVisibilityUseCaseProvider.get());
  }

  /**
   * Static form of the constructor, taking the seven providers in the same order and adding no
   * caching.
   */
  public static OtherSessionsViewModel_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<GetDeviceFullInfoListUseCase> getDeviceFullInfoListUseCaseProvider,
      Provider<SignoutSessionsUseCase> signoutSessionsUseCaseProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ToggleIpAddressVisibilityUseCase> toggleIpAddressVisibilityUseCaseProvider) {
    return new OtherSessionsViewModel_Factory(activeSessionHolderProvider, getDeviceFullInfoListUseCaseProvider, signoutSessionsUseCaseProvider, pendingAuthHandlerProvider, refreshDevicesUseCaseProvider, vectorPreferencesProvider, toggleIpAddressVisibilityUseCaseProvider);
  }

  /**
   * Builds the ViewModel from values already resolved, with the initial state first. Every
   * argument has a distinct type, so a wrong order fails to compile instead of mixing dependencies
   * up.
   */
  public static OtherSessionsViewModel newInstance(OtherSessionsViewState initialState,
      ActiveSessionHolder activeSessionHolder,
      GetDeviceFullInfoListUseCase getDeviceFullInfoListUseCase,
      SignoutSessionsUseCase signoutSessionsUseCase, PendingAuthHandler pendingAuthHandler,
      RefreshDevicesUseCase refreshDevicesUseCase, VectorPreferences vectorPreferences,
      ToggleIpAddressVisibilityUseCase toggleIpAddressVisibilityUseCase) {
    return new OtherSessionsViewModel(initialState, activeSessionHolder, getDeviceFullInfoListUseCase, signoutSessionsUseCase, pendingAuthHandler, refreshDevicesUseCase, vectorPreferences, toggleIpAddressVisibilityUseCase);
  }
}
