/*
 * Adapts UnknownDeviceDetectorSharedViewModel_Factory to the view model's Factory interface, so
 * callers can create a view model from just an UnknownDevicesState. create forwards to the
 * delegate's get. Both static methods wrap a new adapter in an InstanceFactory, which returns that
 * same adapter on every get.
 */
package com.velvotro.mobile.features.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnknownDeviceDetectorSharedViewModel_Factory_Impl implements UnknownDeviceDetectorSharedViewModel.Factory {
  private final UnknownDeviceDetectorSharedViewModel_Factory delegateFactory;

  public UnknownDeviceDetectorSharedViewModel_Factory_Impl(
      UnknownDeviceDetectorSharedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UnknownDeviceDetectorSharedViewModel create(UnknownDevicesState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<UnknownDeviceDetectorSharedViewModel.Factory> create(
      UnknownDeviceDetectorSharedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UnknownDeviceDetectorSharedViewModel_Factory_Impl(delegateFactory));
  }

  // Same result as the static create above, but typed as Dagger's internal Provider instead of
  // javax.inject.Provider.
  public static Provider<UnknownDeviceDetectorSharedViewModel.Factory> createFactoryProvider(
      UnknownDeviceDetectorSharedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UnknownDeviceDetectorSharedViewModel_Factory_Impl(delegateFactory));
  }
}
