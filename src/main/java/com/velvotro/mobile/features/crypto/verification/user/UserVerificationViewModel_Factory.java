/*
 * Builds UserVerificationViewModel instances from a caller-supplied UserVerificationViewState and
 * four injected services: a Session, the supported verification methods provider, a StringProvider
 * and a Matrix. It does not implement Factory, because get requires the initial state from the
 * caller. UserVerificationViewModel_Factory_Impl exposes it as UserVerificationViewModel.Factory.
 * create keeps the providers, and newInstance builds directly from resolved values.
 */
package com.velvotro.mobile.features.crypto.verification.user;

import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.crypto.verification.SupportedVerificationMethodsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.Matrix;
import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserVerificationViewModel_Factory {
  /**
   * The providers are stored instead of values, so dependencies are resolved per view model at
   * creation time.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<Matrix> matrixProvider;

  public UserVerificationViewModel_Factory(Provider<Session> sessionProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      Provider<StringProvider> stringProvider, Provider<Matrix> matrixProvider) {
    this.sessionProvider = sessionProvider;
    this.supportedVerificationMethodsProvider = supportedVerificationMethodsProvider;
    this.stringProvider = stringProvider;
    this.matrixProvider = matrixProvider;
  }

  public UserVerificationViewModel get(UserVerificationViewState initialState) {
    // Each call resolves all four providers anew and passes the initial state first, in the
    // constructor's order. The state is passed on unchanged.
    return newInstance(initialState, sessionProvider.get(), supportedVerificationMethodsProvider.get(), stringProvider.get(), matrixProvider.get());
  }

  public static UserVerificationViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      Provider<StringProvider> stringProvider, Provider<Matrix> matrixProvider) {
    return new UserVerificationViewModel_Factory(sessionProvider, supportedVerificationMethodsProvider, stringProvider, matrixProvider);
  }

  public static UserVerificationViewModel newInstance(UserVerificationViewState initialState,
      Session session, SupportedVerificationMethodsProvider supportedVerificationMethodsProvider,
      StringProvider stringProvider, Matrix matrix) {
    return new UserVerificationViewModel(initialState, session, supportedVerificationMethodsProvider, stringProvider, matrix);
  }
}
