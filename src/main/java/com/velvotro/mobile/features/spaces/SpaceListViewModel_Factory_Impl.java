/*
 * Adapts SpaceListViewModel_Factory to the SpaceListViewModel.Factory interface:
 * create(initialState) forwards to the delegate's get, so the caller supplies only the initial
 * state.
 */
package com.velvotro.mobile.features.spaces;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SpaceListViewModel_Factory_Impl implements SpaceListViewModel.Factory {
  private final SpaceListViewModel_Factory delegateFactory;

  public SpaceListViewModel_Factory_Impl(SpaceListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpaceListViewModel create(SpaceListViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, which hands back that same
   * adapter on every get. They differ only in which Provider type they return.
   */
  public static javax.inject.Provider<SpaceListViewModel.Factory> create(
      SpaceListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceListViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<SpaceListViewModel.Factory> createFactoryProvider(
      SpaceListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceListViewModel_Factory_Impl(delegateFactory));
  }
}
