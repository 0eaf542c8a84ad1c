/*
 * Adapts RoomPollsViewModel_Factory to the RoomPollsViewModel.Factory interface:
 * create(initialState) forwards to the delegate's get, which adds the injected dependencies. Both
 * static methods wrap one new adapter in an InstanceFactory, so the returned provider hands back
 * that same adapter on every call.
 */
package com.velvotro.mobile.features.roomprofile.polls;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class RoomPollsViewModel_Factory_Impl implements RoomPollsViewModel.Factory {
  private final RoomPollsViewModel_Factory delegateFactory;

  public RoomPollsViewModel_Factory_Impl(RoomPollsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomPollsViewModel create(RoomPollsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<RoomPollsViewModel.Factory> create(
      RoomPollsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomPollsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as the create overload above, but typed as dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static Provider<RoomPollsViewModel.Factory> createFactoryProvider(
      RoomPollsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomPollsViewModel_Factory_Impl(delegateFactory));
  }
}
