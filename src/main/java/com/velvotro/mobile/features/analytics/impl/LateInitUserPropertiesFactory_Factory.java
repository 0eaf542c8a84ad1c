/*
 * Builds a LateInitUserPropertiesFactory from an ActiveSessionDataSource and an Android Context,
 * both fetched from providers when get() runs. DefaultVectorAnalytics_Factory takes this type as
 * one of its six dependencies.
 */
package com.velvotro.mobile.features.analytics.impl;

import android.content.Context;

import com.velvotro.mobile.ActiveSessionDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get() yields a separate LateInitUserPropertiesFactory unless a
 * caller caches it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LateInitUserPropertiesFactory_Factory implements Factory<LateInitUserPropertiesFactory> {
  private final Provider<ActiveSessionDataSource> activeSessionDataSourceProvider;

  private final Provider<Context> contextProvider;

  public LateInitUserPropertiesFactory_Factory(
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider,
      Provider<Context> contextProvider) {
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Queries the session data source before the Context, matching the constructor's parameter
   * order.
   */
  @Override
  public LateInitUserPropertiesFactory get() {
    return newInstance(activeSessionDataSourceProvider.get(), contextProvider.get());
  }

  public static LateInitUserPropertiesFactory_Factory create(
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider,
      Provider<Context> contextProvider) {
    return new LateInitUserPropertiesFactory_Factory(activeSessionDataSourceProvider, contextProvider);
  }

  /**
   * Static entry for callers that already hold both objects; get() routes through it.
   */
  public static LateInitUserPropertiesFactory newInstance(
      ActiveSessionDataSource activeSessionDataSource, Context context) {
    return new LateInitUserPropertiesFactory(activeSessionDataSource, context);
  }
}
