/*
 * Builds DevicesViewModel objects. The starting DevicesViewState comes from the caller, and ten
 * collaborators come from injected providers. The constructor or create stores the providers once.
 * Each get call resolves every provider and hands the values, in a fixed positional order, to
 * newInstance, which calls the view model's constructor. DevicesViewModel_Factory_Impl wraps an
 * instance of this class so callers can use the DevicesViewModel.Factory interface instead of
 * calling get directly.
 */
package com.velvotro.mobile.features.settings.devices.v2;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.features.auth.PendingAuthHandler;
import com.velvotro.mobile.features.settings.VectorPreferences;
import com.velvotro.mobile.features.settings.devices.v2.signout.SignoutSessionsUseCase;
import com.velvotro.mobile.features.settings.devices.v2.verification.CheckIfCurrentSessionCanBeVerifiedUseCase;
import com.velvotro.mobile.features.settings.devices.v2.verification.GetCurrentSessionCrossSigningInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike the other factories in this package, this class does not implement a no-argument Factory,
 * because a view model cannot be produced without the initial state supplied at the call site.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DevicesViewModel_Factory {
  /**
   * Each provider field is held for the factory's lifetime and is only read in get. Providers are
   * resolved on every call, so whether two view models share a collaborator depends on what the
   * provider returns each time.
   */
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider;

  private final Provider<GetDeviceFullInfoListUseCase> getDeviceFullInfoListUseCaseProvider;

  private final Provider<RefreshDevicesOnCryptoDevicesChangeUseCase> refreshDevicesOnCryptoDevicesChangeUseCaseProvider;

  private final Provider<CheckIfCurrentSessionCanBeVerifiedUseCase> checkIfCurrentSessionCanBeVerifiedUseCaseProvider;

  private final Provider<SignoutSessionsUseCase> signoutSessionsUseCaseProvider;

  private final Provider<PendingAuthHandler> pendingAuthHandlerProvider;

  private final Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<ToggleIpAddressVisibilityUseCase> toggleIpAddressVisibilityUseCaseProvider;

  /**
   * Parameter order here matches the order create passes its arguments in. Every provider type is
   * different, so passing arguments in the wrong order fails to compile instead of wiring the
   * wrong dependency.
   */
  public DevicesViewModel_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider,
      Provider<GetDeviceFullInfoListUseCase> getDeviceFullInfoListUseCaseProvider,
      Provider<RefreshDevicesOnCryptoDevicesChangeUseCase> refreshDevicesOnCryptoDevicesChangeUseCaseProvider,
      Provider<CheckIfCurrentSessionCanBeVerifiedUseCase> checkIfCurrentSessionCanBeVerifiedUseCaseProvider,
      Provider<SignoutSessionsUseCase> signoutSessionsUseCaseProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ToggleIpAddressVisibilityUseCase> toggleIpAddressVisibilityUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.getCurrentSessionCrossSigningInfoUseCaseProvider = getCurrentSessionCrossSigningInfoUseCaseProvider;
    this.getDeviceFullInfoListUseCaseProvider = getDeviceFullInfoListUseCaseProvider;
    this.refreshDevicesOnCryptoDevicesChangeUseCaseProvider = refreshDevicesOnCryptoDevicesChangeUseCaseProvider;
    this.checkIfCurrentSessionCanBeVerifiedUseCaseProvider = checkIfCurrentSessionCanBeVerifiedUseCaseProvider;
    this.signoutSessionsUseCaseProvider = signoutSessionsUseCaseProvider;
    this.pendingAuthHandlerProvider = pendingAuthHandlerProvider;
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.toggleIpAddressVisibilityUseCaseProvider = toggleIpAddressVisibilityUseCaseProvider;
  }

  /**
   * All ten providers are resolved on every call, left to right as Java evaluates arguments. If
   * one provider throws, the later ones are not consulted and the view model's constructor never
   * runs.
   */
  public DevicesViewModel get(DevicesViewState initialState) {
    return newInstance(initialState, activeSessionHolderProvider.get(), getCurrentSessionCrossSigningInfoUseCaseProvider.get(), getDeviceFullInfoListUseCaseProvider.get(), refreshDevicesOnCryptoDevicesChangeUseCaseProvider.get(), checkIfCurrentSessionCanBeVerifiedUseCaseProvider.get(), signoutSessionsUseCaseProvider.get(), pendingAuthHandlerProvider.get(), refreshDevicesUseCaseProvider.get(), vectorPreferencesProvider.get(), toggleIpAddressVisibilityUseCaseProvider.get());
  }

  /**
   * Works the same as the constructor and adds no caching, so each call yields a separate factory
   * holding the given providers.
   */
  public static DevicesViewModel_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider,
      Provider<GetDeviceFullInfoListUseCase> getDeviceFullInfoListUseCaseProvider,
      Provider<RefreshDevicesOnCryptoDevicesChangeUseCase> refreshDevicesOnCryptoDevicesChangeUseCaseProvider,
      Provider<CheckIfCurrentSessionCanBeVerifiedUseCase> checkIfCurrentSessionCanBeVerifiedUseCaseProvider,
      Provider<SignoutSessionsUseCase> signoutSessionsUseCaseProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ToggleIpAddressVisibilityUseCase> toggleIpAddressVisibilityUseCaseProvider) {
    return new DevicesViewModel_Factory(activeSessionHolderProvider, getCurrentSessionCrossSigningInfoUseCaseProvider, getDeviceFullInfoListUseCaseProvider, refreshDevicesOnCryptoDevicesChangeUseCaseProvider, checkIfCurrentSessionCanBeVerifiedUseCaseProvider, signoutSessionsUseCaseProvider, pendingAuthHandlerProvider, refreshDevicesUseCaseProvider, vectorPreferencesProvider, toggleIpAddressVisibilityUseCaseProvider);
  }

  /**
   * Lets the view model be built directly from objects that are already resolved, with no
   * providers involved. The initialState argument is passed through unchanged as the first
   * constructor argument.
   */
  public static DevicesViewModel newInstance(DevicesViewState initialState,
      ActiveSessionHolder activeSessionHolder,
      GetCurrentSessionCrossSigningInfoUseCase getCurrentSessionCrossSigningInfoUseCase,
      GetDeviceFullInfoListUseCase getDeviceFullInfoListUseCase,
      RefreshDevicesOnCryptoDevicesChangeUseCase refreshDevicesOnCryptoDevicesChangeUseCase,
      CheckIfCurrentSessionCanBeVerifiedUseCase checkIfCurrentSessionCanBeVerifiedUseCase,
      SignoutSessionsUseCase signoutSessionsUseCase, PendingAuthHandler pendingAuthHandler,
      RefreshDevicesUseCase refreshDevicesUseCase, VectorPreferences vectorPreferences,
      ToggleIpAddressVisibilityUseCase toggleIpAddressVisibilityUseCase) {
    // Arguments follow DevicesViewModel's constructor order. Adding or reordering a dependency
    // there means updating the fields, the constructor, create, get and this method together.
    return new DevicesViewModel(initialState, activeSessionHolder, getCurrentSessionCrossSigningInfoUseCase, getDeviceFullInfoListUseCase, refreshDevicesOnCryptoDevicesChangeUseCase, checkIfCurrentSessionCanBeVerifiedUseCase, signoutSessionsUseCase, pendingAuthHandler, refreshDevicesUseCase, vectorPreferences, toggleIpAddressVisibilityUseCase);
  }
}
