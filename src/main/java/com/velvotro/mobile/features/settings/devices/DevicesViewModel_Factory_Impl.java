/*
 * Adapts DevicesViewModel_Factory to the DevicesViewModel.Factory interface, so a caller holding
 * that interface can build a view model from just a DevicesViewState; create forwards the state to
 * the delegate's get.
 */
package com.velvotro.mobile.features.settings.devices;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DevicesViewModel_Factory_Impl implements DevicesViewModel.Factory {
  private final DevicesViewModel_Factory delegateFactory;

  public DevicesViewModel_Factory_Impl(DevicesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DevicesViewModel create(DevicesViewState initialState) {
    return delegateFactory.get(initialState);
  }

  // Both static methods wrap a single adapter in an InstanceFactory, so each call to the returned
  // provider hands back that same adapter; they differ only in the Provider type they return.
  public static javax.inject.Provider<DevicesViewModel.Factory> create(
      DevicesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DevicesViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<DevicesViewModel.Factory> createFactoryProvider(
      DevicesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DevicesViewModel_Factory_Impl(delegateFactory));
  }
}
