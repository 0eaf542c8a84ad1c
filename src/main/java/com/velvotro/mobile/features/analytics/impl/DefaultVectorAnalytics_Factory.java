/*
 * Assembles a DefaultVectorAnalytics from six dependencies. Each is held as a Provider and
 * resolved only when get() runs, so creating the factory resolves nothing. PostHogFactory,
 * SentryAnalytics and LateInitUserPropertiesFactory have factories of their own in this package.
 * When they are built through those factories, the AnalyticsConfig is read by three constructors,
 * DefaultVectorAnalytics' included.
 */
package com.velvotro.mobile.features.analytics.impl;

import com.velvotro.mobile.features.analytics.AnalyticsConfig;
import com.velvotro.mobile.features.analytics.store.AnalyticsStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The Singleton scope is only recorded here: get() builds a new DefaultVectorAnalytics on every
 * call, so sharing one instance relies on whoever wraps this factory caching the result. The
 * qualifier listed means one dependency must come from a binding under NamedGlobalScope.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.velvotro.mobile.core.di.NamedGlobalScope")
@DaggerGenerated
public final class DefaultVectorAnalytics_Factory implements Factory<DefaultVectorAnalytics> {
  private final Provider<PostHogFactory> postHogFactoryProvider;

  private final Provider<SentryAnalytics> sentryAnalyticsProvider;

  private final Provider<AnalyticsConfig> analyticsConfigProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<LateInitUserPropertiesFactory> lateInitUserPropertiesFactoryProvider;

  private final Provider<CoroutineScope> globalScopeProvider;

  public DefaultVectorAnalytics_Factory(Provider<PostHogFactory> postHogFactoryProvider,
      Provider<SentryAnalytics> sentryAnalyticsProvider,
      Provider<AnalyticsConfig> analyticsConfigProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<LateInitUserPropertiesFactory> lateInitUserPropertiesFactoryProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    this.postHogFactoryProvider = postHogFactoryProvider;
    this.sentryAnalyticsProvider = sentryAnalyticsProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
    this.analyticsStoreProvider = analyticsStoreProvider;
    this.lateInitUserPropertiesFactoryProvider = lateInitUserPropertiesFactoryProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  /**
   * Resolves the six providers left to right, in the same order as the constructor parameters; a
   * provider that throws stops construction before any later provider is asked.
   */
  @Override
  public DefaultVectorAnalytics get() {
    return newInstance(postHogFactoryProvider.get(), sentryAnalyticsProvider.get(), analyticsConfigProvider.get(), analyticsStoreProvider.get(), lateInitUserPropertiesFactoryProvider.get(), globalScopeProvider.get());
  }

  public static DefaultVectorAnalytics_Factory create(
      Provider<PostHogFactory> postHogFactoryProvider,
      Provider<SentryAnalytics> sentryAnalyticsProvider,
      Provider<AnalyticsConfig> analyticsConfigProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<LateInitUserPropertiesFactory> lateInitUserPropertiesFactoryProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    return new DefaultVectorAnalytics_Factory(postHogFactoryProvider, sentryAnalyticsProvider, analyticsConfigProvider, analyticsStoreProvider, lateInitUserPropertiesFactoryProvider, globalScopeProvider);
  }

  /**
   * Takes already resolved objects, for callers that hold the dependencies themselves rather than
   * providers.
   */
  public static DefaultVectorAnalytics newInstance(PostHogFactory postHogFactory,
      SentryAnalytics sentryAnalytics, AnalyticsConfig analyticsConfig,
      AnalyticsStore analyticsStore, LateInitUserPropertiesFactory lateInitUserPropertiesFactory,
      CoroutineScope globalScope) {
    return new DefaultVectorAnalytics(postHogFactory, sentryAnalytics, analyticsConfig, analyticsStore, lateInitUserPropertiesFactory, globalScope);
  }
}
