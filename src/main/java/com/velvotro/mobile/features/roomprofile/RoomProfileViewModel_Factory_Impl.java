/*
 * Adapts RoomProfileViewModel_Factory to the RoomProfileViewModel.Factory interface by forwarding
 * create(initialState) to delegateFactory.get(initialState). Both static methods wrap one new
 * adapter in an InstanceFactory, so every get on the returned provider gives that same adapter.
 * The two methods differ only in the Provider type they return: javax.inject or dagger.internal.
 */
package com.velvotro.mobile.features.roomprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class RoomProfileViewModel_Factory_Impl implements RoomProfileViewModel.Factory {
  private final RoomProfileViewModel_Factory delegateFactory;

  public RoomProfileViewModel_Factory_Impl(RoomProfileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomProfileViewModel create(RoomProfileViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<RoomProfileViewModel.Factory> create(
      RoomProfileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomProfileViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<RoomProfileViewModel.Factory> createFactoryProvider(
      RoomProfileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomProfileViewModel_Factory_Impl(delegateFactory));
  }
}
