package com.velvotro.mobile.core.di;

import com.velvotro.mobile.features.analytics.AnalyticsConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigurationModule_ProvidesAnalyticsConfigFactory implements Factory<AnalyticsConfig> {
  @Override
  public AnalyticsConfig get() {
    return providesAnalyticsConfig();
  }

  public static ConfigurationModule_ProvidesAnalyticsConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsConfig providesAnalyticsConfig() {
    return Preconditions.checkNotNullFromProvides(ConfigurationModule.INSTANCE.providesAnalyticsConfig());
  }

  private static final class InstanceHolder {
    private static final ConfigurationModule_ProvidesAnalyticsConfigFactory INSTANCE = new ConfigurationModule_ProvidesAnalyticsConfigFactory();
  }
}
