/*
 * Supplies RefreshDevicesOnCryptoDevicesChangeUseCase objects built from the active session
 * holder. The constructor or create stores the provider, and each get resolves it again before
 * newInstance calls the use case's constructor. DevicesViewModel_Factory takes a provider of this
 * type, which this factory can fill.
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
public final class RefreshDevicesOnCryptoDevicesChangeUseCase_Factory implements Factory<RefreshDevicesOnCryptoDevicesChangeUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public RefreshDevicesOnCryptoDevicesChangeUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public RefreshDevicesOnCryptoDevicesChangeUseCase get() {
    // A new use case is built on every call, even if the provider returns the same holder each
    // time.
    return newInstance(activeSessionHolderProvider.get());
  }

  public static RefreshDevicesOnCryptoDevicesChangeUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new RefreshDevicesOnCryptoDevicesChangeUseCase_Factory(activeSessionHolderProvider);
  }

  public static RefreshDevicesOnCryptoDevicesChangeUseCase newInstance(
      ActiveSessionHolder activeSessionHolder) {
    return new RefreshDevicesOnCryptoDevicesChangeUseCase(activeSessionHolder);
  }
}
