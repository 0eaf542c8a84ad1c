/*
 * Supplies LocationSharingServiceConnection instances built from an Android Context and an
 * ActiveSessionHolder. get() reads both providers on every call and creates a new connection
 * through newInstance. The class holds no instance, so the single-instance behaviour named by its
 * scope metadata must come from the code that wraps it.
 */
package com.velvotro.mobile.features.location.live.tracking;

import android.content.Context;

import com.velvotro.mobile.core.di.ActiveSessionHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationSharingServiceConnection_Factory implements Factory<LocationSharingServiceConnection> {
  private final Provider<Context> contextProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public LocationSharingServiceConnection_Factory(Provider<Context> contextProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.contextProvider = contextProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public LocationSharingServiceConnection get() {
    // Context is read before the session holder, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), activeSessionHolderProvider.get());
  }

  public static LocationSharingServiceConnection_Factory create(
      Provider<Context> contextProvider, Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new LocationSharingServiceConnection_Factory(contextProvider, activeSessionHolderProvider);
  }

  // Static path for callers that already hold both dependencies.
  public static LocationSharingServiceConnection newInstance(Context context,
      ActiveSessionHolder activeSessionHolder) {
    return new LocationSharingServiceConnection(context, activeSessionHolder);
  }
}
