/*
 * Dagger's factory for the LocationSharingConfig binding. It has no dependencies, so one shared
 * instance serves every request, while each get still builds a new config.
 */
package com.velvotro.mobile.core.di;

import com.velvotro.mobile.features.location.LocationSharingConfig;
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
public final class ConfigurationModule_ProvidesLocationSharingConfigFactory implements Factory<LocationSharingConfig> {
  @Override
  public LocationSharingConfig get() {
    return providesLocationSharingConfig();
  }

  public static ConfigurationModule_ProvidesLocationSharingConfigFactory create() {
    // InstanceHolder creates the single instance on the first call, through the JVM's class
    // initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static LocationSharingConfig providesLocationSharingConfig() {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(ConfigurationModule.INSTANCE.providesLocationSharingConfig());
  }

  private static final class InstanceHolder {
    private static final ConfigurationModule_ProvidesLocationSharingConfigFactory INSTANCE = new ConfigurationModule_ProvidesLocationSharingConfigFactory();
  }
}
