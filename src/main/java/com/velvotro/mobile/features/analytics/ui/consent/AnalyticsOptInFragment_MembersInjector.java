/*
 * Sets the analyticsConfig field of an AnalyticsOptInFragment. injectMembers() fetches an
 * AnalyticsConfig from the provider and hands it to the static injectAnalyticsConfig(), which
 * assigns the field directly, so that field must be writable from this package.
 */
package com.velvotro.mobile.features.analytics.ui.consent;

import com.velvotro.mobile.features.analytics.AnalyticsConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AnalyticsOptInFragment_MembersInjector implements MembersInjector<AnalyticsOptInFragment> {
  private final Provider<AnalyticsConfig> analyticsConfigProvider;

  public AnalyticsOptInFragment_MembersInjector(Provider<AnalyticsConfig> analyticsConfigProvider) {
    this.analyticsConfigProvider = analyticsConfigProvider;
  }

  public static MembersInjector<AnalyticsOptInFragment> create(
      Provider<AnalyticsConfig> analyticsConfigProvider) {
    return new AnalyticsOptInFragment_MembersInjector(analyticsConfigProvider);
  }

  @Override
  public void injectMembers(AnalyticsOptInFragment instance) {
    // Each call asks the provider again, so injecting the same fragment twice overwrites the field
    // with whatever the provider returns then.
    injectAnalyticsConfig(instance, analyticsConfigProvider.get());
  }

  /**
   * Static so that generated code can set the field without building a MembersInjector; the
   * annotation records which field this method writes.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.analytics.ui.consent.AnalyticsOptInFragment.analyticsConfig")
  public static void injectAnalyticsConfig(AnalyticsOptInFragment instance,
      AnalyticsConfig analyticsConfig) {
    instance.analyticsConfig = analyticsConfig;
  }
}
