/*
 * Builds GetDeviceFullInfoUseCase objects for Dagger from six javax.inject.Provider values, one
 * for each constructor argument of the use case. A caller obtains a factory through create. Each
 * get() then pulls one value from every provider and passes them to newInstance, which calls the
 * use case constructor in the same argument order. The factory keeps no use case instance of its
 * own, so every get() call builds a new use case. Whether the dependencies inside it are shared
 * depends only on what the providers return.
 */
package com.velvotro.mobile.features.settings.devices.v2.overview;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.core.session.clientinfo.GetMatrixClientInfoUseCase;
import com.velvotro.mobile.features.settings.devices.v2.ParseDeviceUserAgentUseCase;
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
public final class GetDeviceFullInfoUseCase_Factory implements Factory<GetDeviceFullInfoUseCase> {
  /**
   * The six provider fields are fixed at construction and read only in get(); their order matches
   * the use case constructor parameters.
   */
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider;

  private final Provider<GetEncryptionTrustLevelForDeviceUseCase> getEncryptionTrustLevelForDeviceUseCaseProvider;

  private final Provider<CheckIfSessionIsInactiveUseCase> checkIfSessionIsInactiveUseCaseProvider;

  private final Provider<ParseDeviceUserAgentUseCase> parseDeviceUserAgentUseCaseProvider;

  private final Provider<GetMatrixClientInfoUseCase> getMatrixClientInfoUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs;
   * create and newInstance use the same parameter order.
   */
  public GetDeviceFullInfoUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider,
      Provider<GetEncryptionTrustLevelForDeviceUseCase> getEncryptionTrustLevelForDeviceUseCaseProvider,
      Provider<CheckIfSessionIsInactiveUseCase> checkIfSessionIsInactiveUseCaseProvider,
      Provider<ParseDeviceUserAgentUseCase> parseDeviceUserAgentUseCaseProvider,
      Provider<GetMatrixClientInfoUseCase> getMatrixClientInfoUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.getCurrentSessionCrossSigningInfoUseCaseProvider = getCurrentSessionCrossSigningInfoUseCaseProvider;
    this.getEncryptionTrustLevelForDeviceUseCaseProvider = getEncryptionTrustLevelForDeviceUseCaseProvider;
    this.checkIfSessionIsInactiveUseCaseProvider = checkIfSessionIsInactiveUseCaseProvider;
    this.parseDeviceUserAgentUseCaseProvider = parseDeviceUserAgentUseCaseProvider;
    this.getMatrixClientInfoUseCaseProvider = getMatrixClientInfoUseCaseProvider;
  }

  @Override
  public GetDeviceFullInfoUseCase get() {
    // Calls each provider's get() exactly once, left to right, so a provider that throws stops the
    // build before any later provider is asked.
    return newInstance(activeSessionHolderProvider.get(), getCurrentSessionCrossSigningInfoUseCaseProvider.get(), getEncryptionTrustLevelForDeviceUseCaseProvider.get(), checkIfSessionIsInactiveUseCaseProvider.get(), parseDeviceUserAgentUseCaseProvider.get(), getMatrixClientInfoUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the six providers in a new factory; each call yields a separate
   * factory object over the same providers.
   */
  public static GetDeviceFullInfoUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider,
      Provider<GetEncryptionTrustLevelForDeviceUseCase> getEncryptionTrustLevelForDeviceUseCaseProvider,
      Provider<CheckIfSessionIsInactiveUseCase> checkIfSessionIsInactiveUseCaseProvider,
      Provider<ParseDeviceUserAgentUseCase> parseDeviceUserAgentUseCaseProvider,
      Provider<GetMatrixClientInfoUseCase> getMatrixClientInfoUseCaseProvider) {
    return new GetDeviceFullInfoUseCase_Factory(activeSessionHolderProvider, getCurrentSessionCrossSigningInfoUseCaseProvider, getEncryptionTrustLevelForDeviceUseCaseProvider, checkIfSessionIsInactiveUseCaseProvider, parseDeviceUserAgentUseCaseProvider, getMatrixClientInfoUseCaseProvider);
  }

  /**
   * Builds the use case straight from already resolved dependencies, so callers can skip providers
   * entirely. All six parameter types differ, so a reordered use case constructor fails to compile
   * here instead of mixing up arguments.
   */
  public static GetDeviceFullInfoUseCase newInstance(ActiveSessionHolder activeSessionHolder,
      GetCurrentSessionCrossSigningInfoUseCase getCurrentSessionCrossSigningInfoUseCase,
      GetEncryptionTrustLevelForDeviceUseCase getEncryptionTrustLevelForDeviceUseCase,
      CheckIfSessionIsInactiveUseCase checkIfSessionIsInactiveUseCase,
      ParseDeviceUserAgentUseCase parseDeviceUserAgentUseCase,
      GetMatrixClientInfoUseCase getMatrixClientInfoUseCase) {
    return new GetDeviceFullInfoUseCase(activeSessionHolder, getCurrentSessionCrossSigningInfoUseCase, getEncryptionTrustLevelForDeviceUseCase, checkIfSessionIsInactiveUseCase, parseDeviceUserAgentUseCase, getMatrixClientInfoUseCase);
  }
}
