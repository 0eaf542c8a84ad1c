/*
 * Dagger's factory for the VoipConfig binding. It takes no dependencies, and its get builds a
 * fresh config from ConfigurationModule each time.
 */
package com.velvotro.mobile.core.di;

import com.velvotro.mobile.features.call.webrtc.VoipConfig;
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
public final class ConfigurationModule_ProvidesVoipConfigFactory implements Factory<VoipConfig> {
  @Override
  public VoipConfig get() {
    return providesVoipConfig();
  }

  public static ConfigurationModule_ProvidesVoipConfigFactory create() {
    // Every caller shares the one instance kept in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static VoipConfig providesVoipConfig() {
    // The null check makes a null config from the module fail here rather than later.
    return Preconditions.checkNotNullFromProvides(ConfigurationModule.INSTANCE.providesVoipConfig());
  }

  private static final class InstanceHolder {
    private static final ConfigurationModule_ProvidesVoipConfigFactory INSTANCE = new ConfigurationModule_ProvidesVoipConfigFactory();
  }
}
