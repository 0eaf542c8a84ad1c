/*
 * Adapts RoomAliasViewModel_Factory to the RoomAliasViewModel.Factory interface, so callers can
 * build a view model from an initial state alone. create forwards straight to the delegate's get.
 * Both static methods wrap one new adapter in InstanceFactory, which returns that same adapter
 * each time. They differ only in the Provider type they return: dagger.internal or javax.inject.
 */
package com.velvotro.mobile.features.roomprofile.alias;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class RoomAliasViewModel_Factory_Impl implements RoomAliasViewModel.Factory {
  private final RoomAliasViewModel_Factory delegateFactory;

  public RoomAliasViewModel_Factory_Impl(RoomAliasViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomAliasViewModel create(RoomAliasViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<RoomAliasViewModel.Factory> createFactoryProvider(
      RoomAliasViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomAliasViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<RoomAliasViewModel.Factory> create(
      RoomAliasViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomAliasViewModel_Factory_Impl(delegateFactory));
  }
}
