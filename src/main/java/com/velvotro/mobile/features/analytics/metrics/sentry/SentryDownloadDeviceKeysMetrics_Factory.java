/*
 * Builds SentryDownloadDeviceKeysMetrics objects without any dependencies: get() and newInstance()
 * each construct a new instance, and create() always returns the same factory instance held by
 * InstanceHolder.
 */
package com.velvotro.mobile.features.analytics.metrics.sentry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SentryDownloadDeviceKeysMetrics_Factory implements Factory<SentryDownloadDeviceKeysMetrics> {
  @Override
  public SentryDownloadDeviceKeysMetrics get() {
    return newInstance();
  }

  public static SentryDownloadDeviceKeysMetrics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SentryDownloadDeviceKeysMetrics newInstance() {
    return new SentryDownloadDeviceKeysMetrics();
  }

  /**
   * Holding INSTANCE in a nested class delays building the factory until create() first touches
   * it.
   */
  public static final class InstanceHolder {
    private static final SentryDownloadDeviceKeysMetrics_Factory INSTANCE = new SentryDownloadDeviceKeysMetrics_Factory();

    private InstanceHolder() {}
  }
}
