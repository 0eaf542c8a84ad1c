/*
 * Builds UrlMapProvider objects from a Session, a RawService and a LocationSharingConfig. get()
 * pulls a value from each Provider and passes them to newInstance, which calls the constructor.
 * create() is just a static form of the constructor.
 */
package com.velvotro.mobile.features.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.raw.RawService;
import org.gallarel.android.sdk.api.session.Session;

/**
 * Unscoped, so every get() call returns a new UrlMapProvider, for example one per
 * LocationSharingFragment injection.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UrlMapProvider_Factory implements Factory<UrlMapProvider> {
  private final Provider<Session> sessionProvider;

  private final Provider<RawService> rawServiceProvider;

  private final Provider<LocationSharingConfig> locationSharingConfigProvider;

  public UrlMapProvider_Factory(Provider<Session> sessionProvider,
      Provider<RawService> rawServiceProvider,
      Provider<LocationSharingConfig> locationSharingConfigProvider) {
    this.sessionProvider = sessionProvider;
    this.rawServiceProvider = rawServiceProvider;
    this.locationSharingConfigProvider = locationSharingConfigProvider;
  }

  @Override
  public UrlMapProvider get() {
    // The three providers are resolved afresh on each call, in the order session, raw service,
    // config.
    return newInstance(sessionProvider.get(), rawServiceProvider.get(), locationSharingConfigProvider.get());
  }

  public static UrlMapProvider_Factory create(Provider<Session> sessionProvider,
      Provider<RawService> rawServiceProvider,
      Provider<LocationSharingConfig> locationSharingConfigProvider) {
    return new UrlMapProvider_Factory(sessionProvider, rawServiceProvider, locationSharingConfigProvider);
  }

  /**
   * Builds directly from the given values, whose order must match the UrlMapProvider constructor.
   */
  public static UrlMapProvider newInstance(Session session, RawService rawService,
      LocationSharingConfig locationSharingConfig) {
    return new UrlMapProvider(session, rawService, locationSharingConfig);
  }
}
