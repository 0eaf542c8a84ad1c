/*
 * Creates FilteredEventDetector objects for Dagger from a single ActiveSessionDataSource provider.
 * create() just captures the provider, and get() resolves it at call time and builds a new
 * detector through newInstance. Each detector therefore receives whatever data source the provider
 * returns at that moment, and no scope is recorded that would make it cache one.
 */
package com.velvotro.mobile.features.notifications;

import com.velvotro.mobile.ActiveSessionDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilteredEventDetector_Factory implements Factory<FilteredEventDetector> {
  private final Provider<ActiveSessionDataSource> activeSessionDataSourceProvider;

  public FilteredEventDetector_Factory(
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider) {
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
  }

  @Override
  public FilteredEventDetector get() {
    return newInstance(activeSessionDataSourceProvider.get());
  }

  public static FilteredEventDetector_Factory create(
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider) {
    return new FilteredEventDetector_Factory(activeSessionDataSourceProvider);
  }

  public static FilteredEventDetector newInstance(
      ActiveSessionDataSource activeSessionDataSource) {
    return new FilteredEventDetector(activeSessionDataSource);
  }
}
