/*
 * Implements RoomUploadsViewModel.Factory by forwarding each create call, with its state, to
 * RoomUploadsViewModel_Factory.
 */
package com.velvotro.mobile.features.roomprofile.uploads;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class RoomUploadsViewModel_Factory_Impl implements RoomUploadsViewModel.Factory {
  private final RoomUploadsViewModel_Factory delegateFactory;

  public RoomUploadsViewModel_Factory_Impl(RoomUploadsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomUploadsViewModel create(RoomUploadsViewState state) {
    // Returns a new view model on each call, with the Session coming from the delegate's provider.
    return delegateFactory.get(state);
  }

  public static javax.inject.Provider<RoomUploadsViewModel.Factory> create(
      RoomUploadsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomUploadsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Identical to create except for the returned Provider type. Both wrap a fresh Impl in an
   * InstanceFactory that returns that one object on every get.
   */
  public static Provider<RoomUploadsViewModel.Factory> createFactoryProvider(
      RoomUploadsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomUploadsViewModel_Factory_Impl(delegateFactory));
  }
}
