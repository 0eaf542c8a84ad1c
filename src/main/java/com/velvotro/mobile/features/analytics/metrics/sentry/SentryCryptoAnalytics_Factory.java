/*
 * Builds SentryCryptoAnalytics objects, which need no dependencies: get() and newInstance() each
 * return a new instance, while create() returns one shared factory.
 */
package com.velvotro.mobile.features.analytics.metrics.sentry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SentryCryptoAnalytics_Factory implements Factory<SentryCryptoAnalytics> {
  @Override
  public SentryCryptoAnalytics get() {
    return newInstance();
  }

  public static SentryCryptoAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SentryCryptoAnalytics newInstance() {
    return new SentryCryptoAnalytics();
  }

  /**
   * The shared factory is built only when create() first reads INSTANCE, through the JVM's lazy
   * class initialization.
   */
  public static final class InstanceHolder {
    private static final SentryCryptoAnalytics_Factory INSTANCE = new SentryCryptoAnalytics_Factory();

    private InstanceHolder() {}
  }
}
