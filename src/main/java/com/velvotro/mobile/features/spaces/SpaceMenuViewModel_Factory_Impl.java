/*
 * Adapts SpaceMenuViewModel_Factory to the SpaceMenuViewModel.Factory interface. Code holding that
 * interface can then create view models from just an initial state, while the delegate supplies
 * the injected dependencies.
 */
package com.velvotro.mobile.features.spaces;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SpaceMenuViewModel_Factory_Impl implements SpaceMenuViewModel.Factory {
  private final SpaceMenuViewModel_Factory delegateFactory;

  public SpaceMenuViewModel_Factory_Impl(SpaceMenuViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpaceMenuViewModel create(SpaceMenuState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, which returns that same
   * adapter on every get. They differ only in the Provider type they return.
   */
  public static javax.inject.Provider<SpaceMenuViewModel.Factory> create(
      SpaceMenuViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceMenuViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<SpaceMenuViewModel.Factory> createFactoryProvider(
      SpaceMenuViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceMenuViewModel_Factory_Impl(delegateFactory));
  }
}
