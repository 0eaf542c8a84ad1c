/*
 * Builds a VectorPlugins from a SentryDownloadDeviceKeysMetrics, a SentrySyncDurationMetrics and a
 * SentryCryptoAnalytics. Each comes from a provider that is only queried when get() runs, and the
 * three are passed to the constructor in that order.
 */
package com.velvotro.mobile.features.analytics.metrics;

import com.velvotro.mobile.features.analytics.metrics.sentry.SentryCryptoAnalytics;
import com.velvotro.mobile.features.analytics.metrics.sentry.SentryDownloadDeviceKeysMetrics;
import com.velvotro.mobile.features.analytics.metrics.sentry.SentrySyncDurationMetrics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is metadata only; get() itself creates a new VectorPlugins on every call, so
 * a single shared instance depends on the caller caching the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VectorPlugins_Factory implements Factory<VectorPlugins> {
  private final Provider<SentryDownloadDeviceKeysMetrics> sentryDownloadDeviceKeysMetricsProvider;

  private final Provider<SentrySyncDurationMetrics> sentrySyncDurationMetricsProvider;

  /**
   * Supplies the SentryCryptoAnalytics that becomes the constructor's third argument,
   * cryptoMetricPlugin.
   */
  private final Provider<SentryCryptoAnalytics> cryptoMetricPluginProvider;

  public VectorPlugins_Factory(
      Provider<SentryDownloadDeviceKeysMetrics> sentryDownloadDeviceKeysMetricsProvider,
      Provider<SentrySyncDurationMetrics> sentrySyncDurationMetricsProvider,
      Provider<SentryCryptoAnalytics> cryptoMetricPluginProvider) {
    this.sentryDownloadDeviceKeysMetricsProvider = sentryDownloadDeviceKeysMetricsProvider;
    this.sentrySyncDurationMetricsProvider = sentrySyncDurationMetricsProvider;
    this.cryptoMetricPluginProvider = cryptoMetricPluginProvider;
  }

  /**
   * Each call queries all three providers once, in field order, before constructing; if one
   * throws, the later ones are not queried.
   */
  @Override
  public VectorPlugins get() {
    return newInstance(sentryDownloadDeviceKeysMetricsProvider.get(), sentrySyncDurationMetricsProvider.get(), cryptoMetricPluginProvider.get());
  }

  public static VectorPlugins_Factory create(
      Provider<SentryDownloadDeviceKeysMetrics> sentryDownloadDeviceKeysMetricsProvider,
      Provider<SentrySyncDurationMetrics> sentrySyncDurationMetricsProvider,
      Provider<SentryCryptoAnalytics> cryptoMetricPluginProvider) {
    return new VectorPlugins_Factory(sentryDownloadDeviceKeysMetricsProvider, sentrySyncDurationMetricsProvider, cryptoMetricPluginProvider);
  }

  /**
   * Static form used by get(); it takes resolved objects directly.
   */
  public static VectorPlugins newInstance(
      SentryDownloadDeviceKeysMetrics sentryDownloadDeviceKeysMetrics,
      SentrySyncDurationMetrics sentrySyncDurationMetrics,
      SentryCryptoAnalytics cryptoMetricPlugin) {
    return new VectorPlugins(sentryDownloadDeviceKeysMetrics, sentrySyncDurationMetrics, cryptoMetricPlugin);
  }
}
