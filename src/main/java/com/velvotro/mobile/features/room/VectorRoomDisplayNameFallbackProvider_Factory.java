/*
 * Dagger factory for VectorRoomDisplayNameFallbackProvider. get() resolves a Context immediately
 * but passes the ActiveSessionHolder provider itself, unresolved, to newInstance. The created
 * object therefore receives the provider and not a holder.
 */
package com.velvotro.mobile.features.room;

import android.content.Context;

import com.velvotro.mobile.core.di.ActiveSessionHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VectorRoomDisplayNameFallbackProvider_Factory implements Factory<VectorRoomDisplayNameFallbackProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public VectorRoomDisplayNameFallbackProvider_Factory(Provider<Context> contextProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.contextProvider = contextProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public VectorRoomDisplayNameFallbackProvider get() {
    // Only the context provider is called here. The session holder is looked up only if and when
    // the created object calls the provider it was given.
    return newInstance(contextProvider.get(), activeSessionHolderProvider);
  }

  public static VectorRoomDisplayNameFallbackProvider_Factory create(
      Provider<Context> contextProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new VectorRoomDisplayNameFallbackProvider_Factory(contextProvider, activeSessionHolderProvider);
  }

  /**
   * Takes a Provider rather than an ActiveSessionHolder, matching the constructor's parameter.
   */
  public static VectorRoomDisplayNameFallbackProvider newInstance(Context context,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new VectorRoomDisplayNameFallbackProvider(context, activeSessionHolderProvider);
  }
}
