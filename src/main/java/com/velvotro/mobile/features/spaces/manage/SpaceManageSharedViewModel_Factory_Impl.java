/*
 * Adapts the delegate factory to the SpaceManageSharedViewModel.Factory interface, so code that
 * holds only that interface can build the view model from an initial state. Both static methods
 * wrap a new adapter in an InstanceFactory, which returns that same adapter every time it is
 * asked. The two methods differ only in the Provider type they return: javax.inject or
 * dagger.internal.
 */
package com.velvotro.mobile.features.spaces.manage;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SpaceManageSharedViewModel_Factory_Impl implements SpaceManageSharedViewModel.Factory {
  private final SpaceManageSharedViewModel_Factory delegateFactory;

  public SpaceManageSharedViewModel_Factory_Impl(SpaceManageSharedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpaceManageSharedViewModel create(SpaceManageViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<SpaceManageSharedViewModel.Factory> create(
      SpaceManageSharedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceManageSharedViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<SpaceManageSharedViewModel.Factory> createFactoryProvider(
      SpaceManageSharedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceManageSharedViewModel_Factory_Impl(delegateFactory));
  }
}
