/*
 * Supplies CheckIfSectionApplicationIsVisibleUseCase objects through the Dagger Factory interface.
 * create hands out one shared, stateless factory from InstanceHolder. Each get call builds a new
 * use case through the no-argument newInstance, so callers never share one use case object.
 */
package com.velvotro.mobile.features.settings.devices.v2.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckIfSectionApplicationIsVisibleUseCase_Factory implements Factory<CheckIfSectionApplicationIsVisibleUseCase> {
  @Override
  public CheckIfSectionApplicationIsVisibleUseCase get() {
    return newInstance();
  }

  public static CheckIfSectionApplicationIsVisibleUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckIfSectionApplicationIsVisibleUseCase newInstance() {
    return new CheckIfSectionApplicationIsVisibleUseCase();
  }

  /**
   * Loaded on the first call to create, which builds the single factory instance at that moment.
   */
  public static final class InstanceHolder {
    private static final CheckIfSectionApplicationIsVisibleUseCase_Factory INSTANCE = new CheckIfSectionApplicationIsVisibleUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
