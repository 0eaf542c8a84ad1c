/*
 * Builds AnalyticsStore objects from a Context obtained through a Provider. get() asks the
 * provider for a Context on every call and passes it to newInstance(), so each call yields a new
 * store.
 */
package com.velvotro.mobile.features.analytics.store;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsStore_Factory implements Factory<AnalyticsStore> {
  private final Provider<Context> contextProvider;

  public AnalyticsStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsStore get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Unlike the dependency-free factories, this returns a new factory each time, because each
   * factory must capture the given provider.
   */
  public static AnalyticsStore_Factory create(Provider<Context> contextProvider) {
    return new AnalyticsStore_Factory(contextProvider);
  }

  public static AnalyticsStore newInstance(Context context) {
    return new AnalyticsStore(context);
  }
}
