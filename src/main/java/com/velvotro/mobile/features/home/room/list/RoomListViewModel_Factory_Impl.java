/*
 * Adapts RoomListViewModel_Factory to the RoomListViewModel.Factory interface: callers pass only
 * the initial state, and create forwards it to the delegate's get. The static create and
 * createFactoryProvider each wrap a new adapter in an InstanceFactory, returned as a
 * javax.inject.Provider or a dagger.internal.Provider. Every get on the result returns that same
 * adapter.
 */
package com.velvotro.mobile.features.home.room.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomListViewModel_Factory_Impl implements RoomListViewModel.Factory {
  private final RoomListViewModel_Factory delegateFactory;

  public RoomListViewModel_Factory_Impl(RoomListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
public RoomListViewModel create(RoomListViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<RoomListViewModel.Factory> create(
      RoomListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomListViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<RoomListViewModel.Factory> createFactoryProvider(
      RoomListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomListViewModel_Factory_Impl(delegateFactory));
  }
}
