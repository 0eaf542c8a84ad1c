/*
 * Adapts RoomBannedMemberListViewModel_Factory to the RoomBannedMemberListViewModel.Factory
 * interface by forwarding create(initialState) to the delegate's get(initialState).
 */
package com.velvotro.mobile.features.roomprofile.banned;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class RoomBannedMemberListViewModel_Factory_Impl implements RoomBannedMemberListViewModel.Factory {
  private final RoomBannedMemberListViewModel_Factory delegateFactory;

  public RoomBannedMemberListViewModel_Factory_Impl(RoomBannedMemberListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomBannedMemberListViewModel create(RoomBannedMemberListViewState initialState) {
    // Nothing is cached here, and the delegate builds a new view model on each call.
    return delegateFactory.get(initialState);
  }

  /**
   * Both static builders wrap a new adapter in InstanceFactory, which returns that same adapter on
   * every get(). They differ only in whether they return the javax.inject or the dagger.internal
   * Provider type.
   */
  public static javax.inject.Provider<RoomBannedMemberListViewModel.Factory> create(
      RoomBannedMemberListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomBannedMemberListViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<RoomBannedMemberListViewModel.Factory> createFactoryProvider(
      RoomBannedMemberListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomBannedMemberListViewModel_Factory_Impl(delegateFactory));
  }
}
