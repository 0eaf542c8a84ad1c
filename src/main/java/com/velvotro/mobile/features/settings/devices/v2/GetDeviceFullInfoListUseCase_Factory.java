/*
 * Supplies GetDeviceFullInfoListUseCase objects, each built from seven collaborators. These cover
 * the active session, session inactivity checks, trust levels, cross-signing info, filtering, user
 * agent parsing and client info lookup. Providers are captured at construction and only resolved
 * when get is called. get then passes the resolved values positionally to newInstance, which
 * invokes the use case's constructor. DevicesViewModel_Factory receives a provider of this use
 * case, and this factory can serve as that provider.
 */
package com.velvotro.mobile.features.settings.devices.v2;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.core.session.clientinfo.GetMatrixClientInfoUseCase;
import com.velvotro.mobile.features.settings.devices.v2.filter.FilterDevicesUseCase;
import com.velvotro.mobile.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase;
import com.velvotro.mobile.features.settings.devices.v2.verification.GetCurrentSessionCrossSigningInfoUseCase;
import com.velvotro.mobile.features.settings.devices.v2.verification.GetEncryptionTrustLevelForDeviceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDeviceFullInfoListUseCase_Factory implements Factory<GetDeviceFullInfoListUseCase> {
  /**
   * The seven provider fields are fixed after construction and none is checked for null here. A
   * null provider only shows up as a NullPointerException when get dereferences it.
   */
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<CheckIfSessionIsInactiveUseCase> checkIfSessionIsInactiveUseCaseProvider;

  private final Provider<GetEncryptionTrustLevelForDeviceUseCase> getEncryptionTrustLevelForDeviceUseCaseProvider;

  private final Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider;

  private final Provider<FilterDevicesUseCase> filterDevicesUseCaseProvider;

  private final Provider<ParseDeviceUserAgentUseCase> parseDeviceUserAgentUseCaseProvider;

  private final Provider<GetMatrixClientInfoUseCase> getMatrixClientInfoUseCaseProvider;

  public GetDeviceFullInfoListUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<CheckIfSessionIsInactiveUseCase> checkIfSessionIsInactiveUseCaseProvider,
      Provider<GetEncryptionTrustLevelForDeviceUseCase> getEncryptionTrustLevelForDeviceUseCaseProvider,
      Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider,
      Provider<FilterDevicesUseCase> filterDevicesUseCaseProvider,
      Provider<ParseDeviceUserAgentUseCase> parseDeviceUserAgentUseCaseProvider,
      Provider<GetMatrixClientInfoUseCase> getMatrixClientInfoUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.checkIfSessionIsInactiveUseCaseProvider = checkIfSessionIsInactiveUseCaseProvider;
    this.getEncryptionTrustLevelForDeviceUseCaseProvider = getEncryptionTrustLevelForDeviceUseCaseProvider;
    this.getCurrentSessionCrossSigningInfoUseCaseProvider = getCurrentSessionCrossSigningInfoUseCaseProvider;
    this.filterDevicesUseCaseProvider = filterDevicesUseCaseProvider;
    this.parseDeviceUserAgentUseCaseProvider = parseDeviceUserAgentUseCaseProvider;
    this.getMatrixClientInfoUseCaseProvider = getMatrixClientInfoUseCaseProvider;
  }

  /**
   * Every call resolves all seven providers again, left to right, and builds a new use case. If
   * any provider throws, the later providers are not consulted and no use case is created.
   */
  @Override
  public GetDeviceFullInfoListUseCase get() {
    return newInstance(activeSessionHolderProvider.get(), checkIfSessionIsInactiveUseCaseProvider.get(), getEncryptionTrustLevelForDeviceUseCaseProvider.get(), getCurrentSessionCrossSigningInfoUseCaseProvider.get(), filterDevicesUseCaseProvider.get(), parseDeviceUserAgentUseCaseProvider.get(), getMatrixClientInfoUseCaseProvider.get());
  }

  /**
   * Works the same as the constructor, without caching. The result is itself a Factory, so it can
   * be handed wherever a Provider of the use case is expected.
   */
  public static GetDeviceFullInfoListUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<CheckIfSessionIsInactiveUseCase> checkIfSessionIsInactiveUseCaseProvider,
      Provider<GetEncryptionTrustLevelForDeviceUseCase> getEncryptionTrustLevelForDeviceUseCaseProvider,
      Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider,
      Provider<FilterDevicesUseCase> filterDevicesUseCaseProvider,
      Provider<ParseDeviceUserAgentUseCase> parseDeviceUserAgentUseCaseProvider,
      Provider<GetMatrixClientInfoUseCase> getMatrixClientInfoUseCaseProvider) {
    return new GetDeviceFullInfoListUseCase_Factory(activeSessionHolderProvider, checkIfSessionIsInactiveUseCaseProvider, getEncryptionTrustLevelForDeviceUseCaseProvider, getCurrentSessionCrossSigningInfoUseCaseProvider, filterDevicesUseCaseProvider, parseDeviceUserAgentUseCaseProvider, getMatrixClientInfoUseCaseProvider);
  }

  /**
   * Builds the use case straight from objects that are already resolved, bypassing the providers.
   * DevicesViewModel_Factory also asks for the cross-signing use case type, but it resolves that
   * separately through its own provider.
   */
  public static GetDeviceFullInfoListUseCase newInstance(ActiveSessionHolder activeSessionHolder,
      CheckIfSessionIsInactiveUseCase checkIfSessionIsInactiveUseCase,
      GetEncryptionTrustLevelForDeviceUseCase getEncryptionTrustLevelForDeviceUseCase,
      GetCurrentSessionCrossSigningInfoUseCase getCurrentSessionCrossSigningInfoUseCase,
      FilterDevicesUseCase filterDevicesUseCase,
      ParseDeviceUserAgentUseCase parseDeviceUserAgentUseCase,
      GetMatrixClientInfoUseCase getMatrixClientInfoUseCase) {
    // Argument order mirrors the use case's constructor. All seven types differ, so a mismatch
    // after that constructor is edited fails to compile instead of silently wiring the wrong
    // dependency.
    return new GetDeviceFullInfoListUseCase(activeSessionHolder, checkIfSessionIsInactiveUseCase, getEncryptionTrustLevelForDeviceUseCase, getCurrentSessionCrossSigningInfoUseCase, filterDevicesUseCase, parseDeviceUserAgentUseCase, getMatrixClientInfoUseCase);
  }
}
