/*
 * Supplies RefreshDevicesUseCase objects that depend only on the active session holder. get
 * resolves the stored provider each time and passes the holder to newInstance, which constructs
 * the use case.
 */
package com.velvotro.mobile.features.settings.devices.v2;

import com.velvotro.mobile.core.di.ActiveSessionHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshDevicesUseCase_Factory implements Factory<RefreshDevicesUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public RefreshDevicesUseCase_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public RefreshDevicesUseCase get() {
    // No instance is cached, so two calls give two distinct use cases. Each is tied to whatever
    // holder the provider returned at that moment.
    return newInstance(activeSessionHolderProvider.get());
  }

  public static RefreshDevicesUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new RefreshDevicesUseCase_Factory(activeSessionHolderProvider);
  }

  public static RefreshDevicesUseCase newInstance(ActiveSessionHolder activeSessionHolder) {
    return new RefreshDevicesUseCase(activeSessionHolder);
  }
}
