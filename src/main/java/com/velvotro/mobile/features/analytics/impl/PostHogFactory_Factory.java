/*
 * Builds a PostHogFactory from the Android Context, the AnalyticsConfig and BuildMeta, each
 * obtained from a provider only when get() is called. The resulting object is one of the inputs
 * DefaultVectorAnalytics_Factory resolves.
 */
package com.velvotro.mobile.features.analytics.impl;

import android.content.Context;

import com.velvotro.mobile.core.resources.BuildMeta;
import com.velvotro.mobile.features.analytics.AnalyticsConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With no recorded scope, each get() constructs another PostHogFactory; callers needing one shared
 * instance must cache it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostHogFactory_Factory implements Factory<PostHogFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsConfig> analyticsConfigProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  public PostHogFactory_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsConfig> analyticsConfigProvider, Provider<BuildMeta> buildMetaProvider) {
    this.contextProvider = contextProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  /**
   * Resolves the three providers in constructor order, Context first, and passes them straight to
   * newInstance.
   */
  @Override
  public PostHogFactory get() {
    return newInstance(contextProvider.get(), analyticsConfigProvider.get(), buildMetaProvider.get());
  }

  public static PostHogFactory_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsConfig> analyticsConfigProvider, Provider<BuildMeta> buildMetaProvider) {
    return new PostHogFactory_Factory(contextProvider, analyticsConfigProvider, buildMetaProvider);
  }

  /**
   * Used by get() and by callers holding the objects directly.
   */
  public static PostHogFactory newInstance(Context context, AnalyticsConfig analyticsConfig,
      BuildMeta buildMeta) {
    return new PostHogFactory(context, analyticsConfig, buildMeta);
  }
}
