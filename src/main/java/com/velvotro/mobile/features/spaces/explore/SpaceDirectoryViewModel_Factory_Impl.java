/*
 * Adapts SpaceDirectoryViewModel_Factory to the SpaceDirectoryViewModel.Factory interface by
 * passing the initial state straight to the delegate's get method. Both static methods wrap one
 * new adapter in InstanceFactory, so the returned provider hands back that same adapter on every
 * get. They differ only in whether the return type is javax.inject.Provider or Dagger's own
 * Provider.
 */
package com.velvotro.mobile.features.spaces.explore;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SpaceDirectoryViewModel_Factory_Impl implements SpaceDirectoryViewModel.Factory {
  private final SpaceDirectoryViewModel_Factory delegateFactory;

  public SpaceDirectoryViewModel_Factory_Impl(SpaceDirectoryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpaceDirectoryViewModel create(SpaceDirectoryState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<SpaceDirectoryViewModel.Factory> create(
      SpaceDirectoryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceDirectoryViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<SpaceDirectoryViewModel.Factory> createFactoryProvider(
      SpaceDirectoryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceDirectoryViewModel_Factory_Impl(delegateFactory));
  }
}
