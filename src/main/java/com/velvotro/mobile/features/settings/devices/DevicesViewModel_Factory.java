/*
 * Creates DevicesViewModel instances that need a runtime initial state alongside eight injected
 * dependencies. This class does not implement Factory. Its get takes a DevicesViewState supplied
 * by the caller and resolves each of the eight providers at that moment. It then forwards the
 * state first and the dependencies after it to newInstance. DevicesViewModel_Factory_Impl holds
 * one of these and routes its create calls to get, so callers of the view model's Factory
 * interface reach this class through it.
 */
package com.velvotro.mobile.features.settings.devices;

import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.auth.PendingAuthHandler;
import com.velvotro.mobile.features.crypto.verification.SupportedVerificationMethodsProvider;
import com.velvotro.mobile.features.login.ReAuthHelper;
import com.velvotro.mobile.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase;
import com.velvotro.mobile.features.settings.devices.v2.verification.GetEncryptionTrustLevelForDeviceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DevicesViewModel_Factory {
  // Each field keeps a provider, not a value, so every provider is asked again on each get call;
  // whether it returns the same object each time depends on that provider's own scoping.
  private final Provider<Session> sessionProvider;

  private final Provider<ReAuthHelper> reAuthHelperProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<PendingAuthHandler> pendingAuthHandlerProvider;

  private final Provider<CheckIfSessionIsInactiveUseCase> checkIfSessionIsInactiveUseCaseProvider;

  // GetCurrentSessionCrossSigningInfoUseCase lives in this package, so it needs no import;
  // GetCurrentSessionCrossSigningInfoUseCase_Factory builds it from an ActiveSessionHolder.
  private final Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider;

  private final Provider<GetEncryptionTrustLevelForDeviceUseCase> getEncryptionTrustLevelForDeviceUseCaseProvider;

  private final Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider;

  public DevicesViewModel_Factory(Provider<Session> sessionProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider,
      Provider<CheckIfSessionIsInactiveUseCase> checkIfSessionIsInactiveUseCaseProvider,
      Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider,
      Provider<GetEncryptionTrustLevelForDeviceUseCase> getEncryptionTrustLevelForDeviceUseCaseProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider) {
    this.sessionProvider = sessionProvider;
    this.reAuthHelperProvider = reAuthHelperProvider;
    this.stringProvider = stringProvider;
    this.pendingAuthHandlerProvider = pendingAuthHandlerProvider;
    this.checkIfSessionIsInactiveUseCaseProvider = checkIfSessionIsInactiveUseCaseProvider;
    this.getCurrentSessionCrossSigningInfoUseCaseProvider = getCurrentSessionCrossSigningInfoUseCaseProvider;
    this.getEncryptionTrustLevelForDeviceUseCaseProvider = getEncryptionTrustLevelForDeviceUseCaseProvider;
    this.supportedVerificationMethodsProvider = supportedVerificationMethodsProvider;
  }

  // The initial state is not injected; the caller passes it. Two calls with different states give
  // view models that start differently but share whatever the providers hand back.
  public DevicesViewModel get(DevicesViewState initialState) {
    // Example: with an initial state S, the view model is built as new DevicesViewModel(S,
    // session, reAuthHelper, ...), with the state in the first position and the eight dependencies
    // following in field order.
    return newInstance(initialState, sessionProvider.get(), reAuthHelperProvider.get(), stringProvider.get(), pendingAuthHandlerProvider.get(), checkIfSessionIsInactiveUseCaseProvider.get(), getCurrentSessionCrossSigningInfoUseCaseProvider.get(), getEncryptionTrustLevelForDeviceUseCaseProvider.get(), supportedVerificationMethodsProvider.get());
  }

  // Only wraps the providers; none are called until get runs, so a provider that fails surfaces
  // then, not here.
  public static DevicesViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider,
      Provider<CheckIfSessionIsInactiveUseCase> checkIfSessionIsInactiveUseCaseProvider,
      Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider,
      Provider<GetEncryptionTrustLevelForDeviceUseCase> getEncryptionTrustLevelForDeviceUseCaseProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider) {
    return new DevicesViewModel_Factory(sessionProvider, reAuthHelperProvider, stringProvider, pendingAuthHandlerProvider, checkIfSessionIsInactiveUseCaseProvider, getCurrentSessionCrossSigningInfoUseCaseProvider, getEncryptionTrustLevelForDeviceUseCaseProvider, supportedVerificationMethodsProvider);
  }

  // Direct constructor route for callers that already hold all the values; a null initialState or
  // dependency is passed through unchecked here.
  public static DevicesViewModel newInstance(DevicesViewState initialState, Session session,
      ReAuthHelper reAuthHelper, StringProvider stringProvider,
      PendingAuthHandler pendingAuthHandler,
      CheckIfSessionIsInactiveUseCase checkIfSessionIsInactiveUseCase,
      GetCurrentSessionCrossSigningInfoUseCase getCurrentSessionCrossSigningInfoUseCase,
      GetEncryptionTrustLevelForDeviceUseCase getEncryptionTrustLevelForDeviceUseCase,
      SupportedVerificationMethodsProvider supportedVerificationMethodsProvider) {
    return new DevicesViewModel(initialState, session, reAuthHelper, stringProvider, pendingAuthHandler, checkIfSessionIsInactiveUseCase, getCurrentSessionCrossSigningInfoUseCase, getEncryptionTrustLevelForDeviceUseCase, supportedVerificationMethodsProvider);
  }
}
