/*
 * Produces OutdatedEventDetector objects from a single ActiveSessionDataSource, which is looked up
 * from its provider on each get() call, not when the factory is built.
 */
package com.velvotro.mobile.features.notifications;

import com.velvotro.mobile.ActiveSessionDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope annotation means unscoped, so each get() returns a new detector.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OutdatedEventDetector_Factory implements Factory<OutdatedEventDetector> {
  private final Provider<ActiveSessionDataSource> activeSessionDataSourceProvider;

  public OutdatedEventDetector_Factory(
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider) {
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
  }

  @Override
  public OutdatedEventDetector get() {
    return newInstance(activeSessionDataSourceProvider.get());
  }

  public static OutdatedEventDetector_Factory create(
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider) {
    return new OutdatedEventDetector_Factory(activeSessionDataSourceProvider);
  }

  /**
   * Builds a detector from an already resolved data source, bypassing the provider, with no null
   * check on the argument.
   */
  public static OutdatedEventDetector newInstance(
      ActiveSessionDataSource activeSessionDataSource) {
    return new OutdatedEventDetector(activeSessionDataSource);
  }
}
