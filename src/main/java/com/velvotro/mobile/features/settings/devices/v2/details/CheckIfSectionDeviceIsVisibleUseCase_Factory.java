/*
 * Supplies CheckIfSectionDeviceIsVisibleUseCase objects through the Dagger Factory interface.
 * create returns one shared factory kept in InstanceHolder. Each get call builds a fresh use case
 * through newInstance, because the factory holds no use case itself.
 */
package com.velvotro.mobile.features.settings.devices.v2.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckIfSectionDeviceIsVisibleUseCase_Factory implements Factory<CheckIfSectionDeviceIsVisibleUseCase> {
  @Override
  public CheckIfSectionDeviceIsVisibleUseCase get() {
    return newInstance();
  }

  public static CheckIfSectionDeviceIsVisibleUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckIfSectionDeviceIsVisibleUseCase newInstance() {
    return new CheckIfSectionDeviceIsVisibleUseCase();
  }

  /**
   * Initialized only on the first access to INSTANCE, so the factory is built lazily, exactly
   * once.
   */
  public static final class InstanceHolder {
    private static final CheckIfSectionDeviceIsVisibleUseCase_Factory INSTANCE = new CheckIfSectionDeviceIsVisibleUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
