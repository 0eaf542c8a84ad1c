/*
 * Adapts TimelineViewModel_Factory to the TimelineViewModel.Factory interface, so callers ask for
 * a view model by its initial state while the delegate supplies the other dependencies.
 */
package com.velvotro.mobile.features.home.room.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class TimelineViewModel_Factory_Impl implements TimelineViewModel.Factory {
  private final TimelineViewModel_Factory delegateFactory;

  public TimelineViewModel_Factory_Impl(TimelineViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TimelineViewModel create(RoomDetailViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * This method and create each wrap one adapter in an InstanceFactory, so every get on the result
   * returns that same adapter. They differ only in the Provider type they return.
   */
  public static Provider<TimelineViewModel.Factory> createFactoryProvider(
      TimelineViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TimelineViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<TimelineViewModel.Factory> create(
      TimelineViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TimelineViewModel_Factory_Impl(delegateFactory));
  }
}
