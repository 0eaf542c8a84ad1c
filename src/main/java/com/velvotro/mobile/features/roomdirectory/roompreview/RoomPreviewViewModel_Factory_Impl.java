/*
 * Implements RoomPreviewViewModel.Factory by forwarding each create() to
 * RoomPreviewViewModel_Factory.get(). The static methods wrap a single Impl in an InstanceFactory
 * provider.
 */
package com.velvotro.mobile.features.roomdirectory.roompreview;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class RoomPreviewViewModel_Factory_Impl implements RoomPreviewViewModel.Factory {
  private final RoomPreviewViewModel_Factory delegateFactory;

  public RoomPreviewViewModel_Factory_Impl(RoomPreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomPreviewViewModel create(RoomPreviewViewState initialState) {
    // The caller's initial state is passed through unchanged.
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<RoomPreviewViewModel.Factory> create(
      RoomPreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomPreviewViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create() but typed as Dagger's internal Provider; each call wraps a new Impl.
   */
  public static Provider<RoomPreviewViewModel.Factory> createFactoryProvider(
      RoomPreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomPreviewViewModel_Factory_Impl(delegateFactory));
  }
}
