/*
 * Dagger's factory for the AnalyticsConfig binding. Each get reads a StringProvider from its
 * provider and passes it to ConfigurationModule.providesAnalyticsConfig, so every call builds a
 * new config.
 */
package com.velvotro.mobile.core.di;

import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.analytics.AnalyticsConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigurationModule_ProvidesAnalyticsConfigFactory implements Factory<AnalyticsConfig> {
  private final Provider<StringProvider> stringProviderProvider;

  public ConfigurationModule_ProvidesAnalyticsConfigFactory(Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public AnalyticsConfig get() {
    // The StringProvider is resolved on each call rather than held from construction.
    return providesAnalyticsConfig(stringProviderProvider.get());
  }

  public static ConfigurationModule_ProvidesAnalyticsConfigFactory create(Provider<StringProvider> stringProviderProvider) {
    return new ConfigurationModule_ProvidesAnalyticsConfigFactory(stringProviderProvider);
  }

  public static AnalyticsConfig providesAnalyticsConfig(StringProvider stringProvider) {
    // checkNotNullFromProvides throws when the @Provides method returns null, so consumers never
    // receive a null config.
    return Preconditions.checkNotNullFromProvides(ConfigurationModule.INSTANCE.providesAnalyticsConfig(stringProvider));
  }
}
