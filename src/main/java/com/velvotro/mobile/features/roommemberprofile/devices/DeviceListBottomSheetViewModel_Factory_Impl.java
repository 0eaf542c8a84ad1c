/*
 * Adapts the assisted factory above to the DeviceListBottomSheetViewModel.Factory interface, so
 * callers request a view model by passing only its initial state. create forwards to the
 * delegate's get. Both static helpers wrap one new adapter in an InstanceFactory, so every lookup
 * through the returned provider yields that same adapter.
 */
package com.velvotro.mobile.features.roommemberprofile.devices;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class DeviceListBottomSheetViewModel_Factory_Impl implements DeviceListBottomSheetViewModel.Factory {
  private final DeviceListBottomSheetViewModel_Factory delegateFactory;

  public DeviceListBottomSheetViewModel_Factory_Impl(DeviceListBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeviceListBottomSheetViewModel create(DeviceListViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Returns Dagger's own Provider type; create below builds the same thing but types it as
   * javax.inject.Provider.
   */
  public static Provider<DeviceListBottomSheetViewModel.Factory> createFactoryProvider(
      DeviceListBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeviceListBottomSheetViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<DeviceListBottomSheetViewModel.Factory> create(
      DeviceListBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeviceListBottomSheetViewModel_Factory_Impl(delegateFactory));
  }
}
