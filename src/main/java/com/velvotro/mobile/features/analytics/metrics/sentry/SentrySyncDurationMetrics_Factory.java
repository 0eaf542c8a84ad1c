/*
 * Builds SentrySyncDurationMetrics objects with no inputs: get() and newInstance() both create a
 * new instance each call, while create() hands out a single shared factory.
 */
package com.velvotro.mobile.features.analytics.metrics.sentry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SentrySyncDurationMetrics_Factory implements Factory<SentrySyncDurationMetrics> {
  @Override
  public SentrySyncDurationMetrics get() {
    return newInstance();
  }

  public static SentrySyncDurationMetrics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SentrySyncDurationMetrics newInstance() {
    return new SentrySyncDurationMetrics();
  }

  /**
   * INSTANCE is created lazily when this holder class is first initialized by create().
   */
  public static final class InstanceHolder {
    private static final SentrySyncDurationMetrics_Factory INSTANCE = new SentrySyncDurationMetrics_Factory();

    private InstanceHolder() {}
  }
}
