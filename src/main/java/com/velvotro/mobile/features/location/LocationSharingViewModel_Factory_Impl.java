/*
 * Implements LocationSharingViewModel.Factory by forwarding create(initialState) to a
 * LocationSharingViewModel_Factory. The two static methods wrap a new Impl in an InstanceFactory,
 * so the component hands out that same Impl object each time.
 */
package com.velvotro.mobile.features.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class LocationSharingViewModel_Factory_Impl implements
    LocationSharingViewModel.Factory {
  private final LocationSharingViewModel_Factory delegateFactory;

  public LocationSharingViewModel_Factory_Impl(LocationSharingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocationSharingViewModel create(LocationSharingViewState initialState) {
    // Adds no logic of its own; each call builds a new view model through the delegate.
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<LocationSharingViewModel.Factory> create(
      LocationSharingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LocationSharingViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create(), but typed as dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static Provider<LocationSharingViewModel.Factory> createFactoryProvider(
      LocationSharingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LocationSharingViewModel_Factory_Impl(delegateFactory));
  }
}
