/*
 * Assisted-injection factory for UserColorAccountDataViewModel, combining a caller-given
 * VectorDummyViewState with a Session and a MatrixItemColorProvider taken from providers. get
 * builds a new view model per call, and newInstance does the same without providers.
 * UserColorAccountDataViewModel_Factory_Impl adapts get to the view model's Factory interface.
 */
package com.velvotro.mobile.features.home;

import com.velvotro.mobile.core.platform.VectorDummyViewState;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider;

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
    "rawtypes"
})
public final class UserColorAccountDataViewModel_Factory {
  private final Provider<Session> sessionProvider;

  // Holds a Provider, not a MatrixItemColorProvider itself; get unwraps it with a get call on
  // every view model creation.
  private final Provider<MatrixItemColorProvider> matrixItemColorProvider;

  public UserColorAccountDataViewModel_Factory(Provider<Session> sessionProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider) {
    this.sessionProvider = sessionProvider;
    this.matrixItemColorProvider = matrixItemColorProvider;
  }

  // initialState goes first, and both providers are queried again on each call, so no view model
  // is reused.
  public UserColorAccountDataViewModel get(VectorDummyViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), matrixItemColorProvider.get());
  }

  public static UserColorAccountDataViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider) {
    return new UserColorAccountDataViewModel_Factory(sessionProvider, matrixItemColorProvider);
  }

  public static UserColorAccountDataViewModel newInstance(VectorDummyViewState initialState,
      Session session, MatrixItemColorProvider matrixItemColorProvider) {
    return new UserColorAccountDataViewModel(initialState, session, matrixItemColorProvider);
  }
}
