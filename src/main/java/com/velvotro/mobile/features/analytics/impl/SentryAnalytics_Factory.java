/*
 * Builds a SentryAnalytics from the Android Context and the AnalyticsConfig, resolving both
 * providers at each get(); DefaultVectorAnalytics_Factory consumes the result.
 */
package com.velvotro.mobile.features.analytics.impl;

import android.content.Context;

import com.velvotro.mobile.features.analytics.AnalyticsConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so repeated get() calls give distinct SentryAnalytics objects unless the
 * caller caches one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SentryAnalytics_Factory implements Factory<SentryAnalytics> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsConfig> analyticsConfigProvider;

  public SentryAnalytics_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsConfig> analyticsConfigProvider) {
    this.contextProvider = contextProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
  }

  /**
   * Context is fetched before the config, matching the constructor's parameter order.
   */
  @Override
  public SentryAnalytics get() {
    return newInstance(contextProvider.get(), analyticsConfigProvider.get());
  }

  public static SentryAnalytics_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsConfig> analyticsConfigProvider) {
    return new SentryAnalytics_Factory(contextProvider, analyticsConfigProvider);
  }

  /**
   * Callable without providers when both objects are already at hand.
   */
  public static SentryAnalytics newInstance(Context context, AnalyticsConfig analyticsConfig) {
    return new SentryAnalytics(context, analyticsConfig);
  }
}
