/*
 * Builds SelfVerificationViewModel instances from a caller-supplied SelfVerificationViewState plus
 * five injected services: a Session, the supported verification methods provider, a RawService, a
 * StringProvider and a Matrix. It does not implement Factory, because get needs an initial state
 * that only the caller can give. SelfVerificationViewModel_Factory_Impl wraps it to expose this as
 * SelfVerificationViewModel.Factory. create stores the providers, and newInstance calls the
 * constructor with values that are already resolved.
 */
package com.velvotro.mobile.features.crypto.verification.self;

import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.crypto.verification.SupportedVerificationMethodsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.Matrix;
import org.gallarel.android.sdk.api.raw.RawService;
import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelfVerificationViewModel_Factory {
  /**
   * The fields keep providers rather than values, so each view model receives dependencies
   * resolved when it is created, not when this factory is built.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider;

  private final Provider<RawService> rawServiceProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<Matrix> matrixProvider;

  public SelfVerificationViewModel_Factory(Provider<Session> sessionProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      Provider<RawService> rawServiceProvider, Provider<StringProvider> stringProvider,
      Provider<Matrix> matrixProvider) {
    this.sessionProvider = sessionProvider;
    this.supportedVerificationMethodsProvider = supportedVerificationMethodsProvider;
    this.rawServiceProvider = rawServiceProvider;
    this.stringProvider = stringProvider;
    this.matrixProvider = matrixProvider;
  }

  /**
   * Resolves every provider on each call and places the initial state first, matching the
   * constructor's parameter order. The state is handed on exactly as given, including null.
   */
  public SelfVerificationViewModel get(SelfVerificationViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), supportedVerificationMethodsProvider.get(), rawServiceProvider.get(), stringProvider.get(), matrixProvider.get());
  }

  public static SelfVerificationViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      Provider<RawService> rawServiceProvider, Provider<StringProvider> stringProvider,
      Provider<Matrix> matrixProvider) {
    return new SelfVerificationViewModel_Factory(sessionProvider, supportedVerificationMethodsProvider, rawServiceProvider, stringProvider, matrixProvider);
  }

  public static SelfVerificationViewModel newInstance(SelfVerificationViewState initialState,
      Session session, SupportedVerificationMethodsProvider supportedVerificationMethodsProvider,
      RawService rawService, StringProvider stringProvider, Matrix matrix) {
    return new SelfVerificationViewModel(initialState, session, supportedVerificationMethodsProvider, rawService, stringProvider, matrix);
  }
}
