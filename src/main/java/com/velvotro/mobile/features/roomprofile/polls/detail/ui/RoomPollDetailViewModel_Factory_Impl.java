/*
 * Adapts a RoomPollDetailViewModel_Factory to the RoomPollDetailViewModel.Factory interface, so
 * callers can ask for a view model with only an initial state. The two static methods each wrap
 * one new Impl in a Dagger InstanceFactory, whose provider hands back that same Impl on every
 * get().
 */
package com.velvotro.mobile.features.roomprofile.polls.detail.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Adapts the generated factory to RoomPollDetailViewModel.Factory. The caller's initial state is
 * passed straight through to get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoomPollDetailViewModel_Factory_Impl implements RoomPollDetailViewModel.Factory {
  // All view model creation goes through this factory, which this class only forwards to.
  private final RoomPollDetailViewModel_Factory delegateFactory;

  public RoomPollDetailViewModel_Factory_Impl(RoomPollDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomPollDetailViewModel create(RoomPollDetailViewState initialState) {
    return delegateFactory.get(initialState);
  }

  // Returns the javax.inject form of the provider. Each call builds its own Impl around the given
  // factory.
  public static javax.inject.Provider<RoomPollDetailViewModel.Factory> create(
      RoomPollDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomPollDetailViewModel_Factory_Impl(delegateFactory));
  }

  // Same as create, but typed as Dagger's own Provider for callers that expect that interface.
  public static Provider<RoomPollDetailViewModel.Factory> createFactoryProvider(
      RoomPollDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomPollDetailViewModel_Factory_Impl(delegateFactory));
  }
}
