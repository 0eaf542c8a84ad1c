/*
 * Supplies SystemLocaleProvider instances to Dagger, building each one from a Context resolved
 * through the held provider at the moment get is called.
 */
package com.velvotro.mobile.features.settings.locale;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SystemLocaleProvider_Factory implements Factory<SystemLocaleProvider> {
  private final Provider<Context> contextProvider;

  public SystemLocaleProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemLocaleProvider get() {
    return newInstance(contextProvider.get());
  }

  public static SystemLocaleProvider_Factory create(Provider<Context> contextProvider) {
    return new SystemLocaleProvider_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context; get routes through it, so both paths
   * construct the object in the same way.
   */
  public static SystemLocaleProvider newInstance(Context context) {
    return new SystemLocaleProvider(context);
  }
}
