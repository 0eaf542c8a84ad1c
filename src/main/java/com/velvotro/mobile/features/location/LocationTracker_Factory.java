/*
 * Builds LocationTracker objects from a Context, an ActiveSessionHolder and a BuildMeta, each
 * taken from its Provider when get() is called. The static create and newInstance methods give
 * component code a way in with either providers or ready values.
 */
package com.velvotro.mobile.features.location;

import android.content.Context;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.core.resources.BuildMeta;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata marks the binding as a singleton, yet get() itself builds a new tracker on every
 * call. Having only one instance depends on the component caching this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocationTracker_Factory implements Factory<LocationTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  public LocationTracker_Factory(Provider<Context> contextProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<BuildMeta> buildMetaProvider) {
    this.contextProvider = contextProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  @Override
  public LocationTracker get() {
    // The three providers are resolved in constructor order, context first, then the session
    // holder, then the build metadata.
    return newInstance(contextProvider.get(), activeSessionHolderProvider.get(), buildMetaProvider.get());
  }

  public static LocationTracker_Factory create(Provider<Context> contextProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<BuildMeta> buildMetaProvider) {
    return new LocationTracker_Factory(contextProvider, activeSessionHolderProvider, buildMetaProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies the three values in constructor order.
   */
  public static LocationTracker newInstance(Context context,
      ActiveSessionHolder activeSessionHolder, BuildMeta buildMeta) {
    return new LocationTracker(context, activeSessionHolder, buildMeta);
  }
}
