/*
 * Supplies CheckIfSectionSessionIsVisibleUseCase objects through the Dagger Factory interface.
 * create returns one shared factory kept in InstanceHolder. Each get call builds a new use case
 * through newInstance, since the factory holds no use case of its own.
 */
package com.velvotro.mobile.features.settings.devices.v2.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckIfSectionSessionIsVisibleUseCase_Factory implements Factory<CheckIfSectionSessionIsVisibleUseCase> {
  @Override
  public CheckIfSectionSessionIsVisibleUseCase get() {
    return newInstance();
  }

  public static CheckIfSectionSessionIsVisibleUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckIfSectionSessionIsVisibleUseCase newInstance() {
    return new CheckIfSectionSessionIsVisibleUseCase();
  }

  /**
   * Initialized once, on the first access to INSTANCE, so the shared factory exists only after
   * create is first called.
   */
  public static final class InstanceHolder {
    private static final CheckIfSectionSessionIsVisibleUseCase_Factory INSTANCE = new CheckIfSectionSessionIsVisibleUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
