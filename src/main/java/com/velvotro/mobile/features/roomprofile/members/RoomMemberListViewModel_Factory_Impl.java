/*
 * Exposes RoomMemberListViewModel_Factory through the RoomMemberListViewModel.Factory interface by
 * forwarding create(initialState) to the delegate's get(initialState), which builds a new view
 * model on each call.
 */
package com.velvotro.mobile.features.roomprofile.members;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class RoomMemberListViewModel_Factory_Impl implements RoomMemberListViewModel.Factory {
  private final RoomMemberListViewModel_Factory delegateFactory;

  public RoomMemberListViewModel_Factory_Impl(RoomMemberListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomMemberListViewModel create(RoomMemberListViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both builders put a new adapter into InstanceFactory, so the returned provider hands out that
   * one adapter every time. The two builders differ only in the Provider type they return.
   */
  public static javax.inject.Provider<RoomMemberListViewModel.Factory> create(
      RoomMemberListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomMemberListViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<RoomMemberListViewModel.Factory> createFactoryProvider(
      RoomMemberListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomMemberListViewModel_Factory_Impl(delegateFactory));
  }
}
