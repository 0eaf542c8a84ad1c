/*
 * Adapts the delegate factory to the SpaceAddRoomsViewModel.Factory interface by forwarding each
 * create call's state to the delegate's get. Both static methods wrap one new adapter in an
 * InstanceFactory, so every get on the returned provider yields that same adapter; they differ
 * only in whether the result is typed as Dagger's own Provider or javax.inject.Provider.
 */
package com.velvotro.mobile.features.spaces.manage;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SpaceAddRoomsViewModel_Factory_Impl implements SpaceAddRoomsViewModel.Factory {
  private final SpaceAddRoomsViewModel_Factory delegateFactory;

  public SpaceAddRoomsViewModel_Factory_Impl(SpaceAddRoomsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpaceAddRoomsViewModel create(SpaceAddRoomsState state) {
    return delegateFactory.get(state);
  }

  public static Provider<SpaceAddRoomsViewModel.Factory> createFactoryProvider(
      SpaceAddRoomsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceAddRoomsViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<SpaceAddRoomsViewModel.Factory> create(
      SpaceAddRoomsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceAddRoomsViewModel_Factory_Impl(delegateFactory));
  }
}
