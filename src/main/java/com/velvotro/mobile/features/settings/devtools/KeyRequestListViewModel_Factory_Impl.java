/*
 * Adapts KeyRequestListViewModel_Factory to the KeyRequestListViewModel.Factory interface, so code
 * that depends on that interface can build view models from an initial state alone. Both static
 * methods wrap a new adapter in an InstanceFactory, and that InstanceFactory returns the same
 * adapter every time it is asked.
 */
package com.velvotro.mobile.features.settings.devtools;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class KeyRequestListViewModel_Factory_Impl implements KeyRequestListViewModel.Factory {
  private final KeyRequestListViewModel_Factory delegateFactory;

  public KeyRequestListViewModel_Factory_Impl(KeyRequestListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KeyRequestListViewModel create(KeyRequestListViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<KeyRequestListViewModel.Factory> createFactoryProvider(
      KeyRequestListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new KeyRequestListViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same result as createFactoryProvider, but the return type is javax.inject.Provider,
   * for callers that expect that interface.
   */
  public static javax.inject.Provider<KeyRequestListViewModel.Factory> create(
      KeyRequestListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new KeyRequestListViewModel_Factory_Impl(delegateFactory));
  }
}
