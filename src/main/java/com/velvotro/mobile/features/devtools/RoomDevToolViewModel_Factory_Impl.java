/*
 * Adapts RoomDevToolViewModel_Factory to the RoomDevToolViewModel.Factory interface:
 * create(initialState) forwards to the delegate's get, and the two static methods wrap one adapter
 * in an InstanceFactory so it can be handed out as a provider.
 */
package com.velvotro.mobile.features.devtools;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class RoomDevToolViewModel_Factory_Impl implements RoomDevToolViewModel.Factory {
  private final RoomDevToolViewModel_Factory delegateFactory;

  public RoomDevToolViewModel_Factory_Impl(RoomDevToolViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomDevToolViewModel create(RoomDevToolViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<RoomDevToolViewModel.Factory> createFactoryProvider(
      RoomDevToolViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomDevToolViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same adapter as createFactoryProvider, typed as a javax.inject.Provider instead of the
   * dagger.internal one.
   */
  public static javax.inject.Provider<RoomDevToolViewModel.Factory> create(
      RoomDevToolViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomDevToolViewModel_Factory_Impl(delegateFactory));
  }
}
