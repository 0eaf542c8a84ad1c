/*
 * Adapts DevicesViewModel_Factory to the DevicesViewModel.Factory interface. create forwards the
 * caller's initial state to the wrapped factory's get. Each of the two static methods wraps one
 * new adapter in an InstanceFactory, so that provider always hands out that same adapter.
 */
package com.velvotro.mobile.features.settings.devices.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class DevicesViewModel_Factory_Impl implements DevicesViewModel.Factory {
  private final DevicesViewModel_Factory delegateFactory;

  public DevicesViewModel_Factory_Impl(DevicesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DevicesViewModel create(DevicesViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Gives the same result as createFactoryProvider, but typed as a javax.inject.Provider for
   * callers that expect that interface.
   */
  public static javax.inject.Provider<DevicesViewModel.Factory> create(DevicesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DevicesViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<DevicesViewModel.Factory> createFactoryProvider(
      DevicesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DevicesViewModel_Factory_Impl(delegateFactory));
  }
}
