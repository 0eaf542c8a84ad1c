/*
 * Backing factory for SharedSecureStorageViewModel. The initial SharedSecureStorageViewState comes
 * from the caller, while the StringProvider, Session and Matrix come from injected providers. It
 * does not implement Dagger's Factory interface, because get() needs that extra argument.
 * SharedSecureStorageViewModel_Factory_Impl adapts it to SharedSecureStorageViewModel.Factory.
 * Each get() reads all three providers again and builds a new view model through newInstance().
 */
package com.velvotro.mobile.features.crypto.quads;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.Matrix;
import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedSecureStorageViewModel_Factory {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Matrix> matrixProvider;

  public SharedSecureStorageViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider, Provider<Matrix> matrixProvider) {
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
    this.matrixProvider = matrixProvider;
  }

  /**
   * The caller's state is passed first, ahead of the injected values, matching the order of the
   * view model constructor's parameters.
   */
  public SharedSecureStorageViewModel get(SharedSecureStorageViewState initialState) {
    return newInstance(initialState, stringProvider.get(), sessionProvider.get(), matrixProvider.get());
  }

  public static SharedSecureStorageViewModel_Factory create(
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider,
      Provider<Matrix> matrixProvider) {
    return new SharedSecureStorageViewModel_Factory(stringProvider, sessionProvider, matrixProvider);
  }

  public static SharedSecureStorageViewModel newInstance(SharedSecureStorageViewState initialState,
      StringProvider stringProvider, Session session, Matrix matrix) {
    return new SharedSecureStorageViewModel(initialState, stringProvider, session, matrix);
  }
}
