/*
 * Supplies VectorSettingsDevicesViewNavigator objects through the Dagger Factory interface. create
 * always returns one shared factory held by InstanceHolder. Every get call builds a new navigator
 * through newInstance, because the factory keeps no navigator of its own.
 */
package com.velvotro.mobile.features.settings.devices.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VectorSettingsDevicesViewNavigator_Factory implements Factory<VectorSettingsDevicesViewNavigator> {
  @Override
  public VectorSettingsDevicesViewNavigator get() {
    return newInstance();
  }

  public static VectorSettingsDevicesViewNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VectorSettingsDevicesViewNavigator newInstance() {
    return new VectorSettingsDevicesViewNavigator();
  }

  /**
   * JVM class initialization runs once, on the first access to INSTANCE, so the shared factory is
   * only built when create is first called.
   */
  public static final class InstanceHolder {
    private static final VectorSettingsDevicesViewNavigator_Factory INSTANCE = new VectorSettingsDevicesViewNavigator_Factory();

    private InstanceHolder() {
    }
  }
}
