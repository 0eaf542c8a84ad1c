/*
 * Adapts the delegate factory to the SpaceManageRoomsViewModel.Factory interface by forwarding
 * each create call's state to the delegate's get. Both static methods wrap one new adapter in an
 * InstanceFactory, so every get on the returned provider yields that same adapter; they differ
 * only in whether the result is typed as Dagger's own Provider or javax.inject.Provider.
 */
package com.velvotro.mobile.features.spaces.manage;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SpaceManageRoomsViewModel_Factory_Impl implements SpaceManageRoomsViewModel.Factory {
  private final SpaceManageRoomsViewModel_Factory delegateFactory;

  public SpaceManageRoomsViewModel_Factory_Impl(SpaceManageRoomsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpaceManageRoomsViewModel create(SpaceManageRoomViewState state) {
    return delegateFactory.get(state);
  }

  public static Provider<SpaceManageRoomsViewModel.Factory> createFactoryProvider(
      SpaceManageRoomsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceManageRoomsViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<SpaceManageRoomsViewModel.Factory> create(
      SpaceManageRoomsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceManageRoomsViewModel_Factory_Impl(delegateFactory));
  }
}
