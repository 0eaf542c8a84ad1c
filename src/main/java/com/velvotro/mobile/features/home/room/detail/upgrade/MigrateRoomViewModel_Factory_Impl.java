/*
 * Adapts MigrateRoomViewModel_Factory to MigrateRoomViewModel.Factory, so create(initialState)
 * forwards straight to the delegate's get. Both static helpers wrap a new adapter in an
 * InstanceFactory, typed once as a javax.inject Provider and once as Dagger's Provider. Each one
 * then returns that single adapter on every get.
 */
package com.velvotro.mobile.features.home.room.detail.upgrade;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class MigrateRoomViewModel_Factory_Impl implements MigrateRoomViewModel.Factory {
  private final MigrateRoomViewModel_Factory delegateFactory;

  public MigrateRoomViewModel_Factory_Impl(MigrateRoomViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MigrateRoomViewModel create(MigrateRoomViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<MigrateRoomViewModel.Factory> create(
      MigrateRoomViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MigrateRoomViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * This is identical to create above apart from the Dagger Provider return type.
   */
  public static Provider<MigrateRoomViewModel.Factory> createFactoryProvider(
      MigrateRoomViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MigrateRoomViewModel_Factory_Impl(delegateFactory));
  }
}
