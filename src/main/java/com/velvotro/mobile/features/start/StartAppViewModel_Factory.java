/*
 * Builds StartAppViewModel instances from an initial state supplied by the caller, plus a session
 * holder and coroutine dispatchers that come from providers. get takes a fresh value from each
 * provider and forwards to newInstance, which just calls the constructor.
 * StartAppViewModel_Factory_Impl wraps this class to expose it as StartAppViewModel.Factory.
 */
package com.velvotro.mobile.features.start;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.core.dispatchers.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartAppViewModel_Factory {
  private final Provider<ActiveSessionHolder> sessionHolderProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public StartAppViewModel_Factory(Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.sessionHolderProvider = sessionHolderProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static StartAppViewModel_Factory create(
      Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new StartAppViewModel_Factory(sessionHolderProvider, dispatchersProvider);
  }

  // Static, so a caller that already holds all three values can build the view model without any
  // providers.
  public static StartAppViewModel newInstance(StartAppViewState initialState,
      ActiveSessionHolder sessionHolder, CoroutineDispatchers dispatchers) {
    return new StartAppViewModel(initialState, sessionHolder, dispatchers);
  }

  public StartAppViewModel get(StartAppViewState initialState) {
    // The providers are read on every call, not cached at construction.
    return newInstance(initialState, sessionHolderProvider.get(), dispatchersProvider.get());
  }
}
