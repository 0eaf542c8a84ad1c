/*
 * Supplies FilterDevicesUseCase instances to Dagger. The use case needs no dependencies, so every
 * factory is identical, and callers share one factory through a lazily loaded holder class.
 */
package com.velvotro.mobile.features.settings.devices.v2.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FilterDevicesUseCase_Factory implements Factory<FilterDevicesUseCase> {
  @Override
  public FilterDevicesUseCase get() {
    // Each call builds a new use case, with no caching.
    return newInstance();
  }

  // Always returns the same shared factory rather than allocating a new one.
  public static FilterDevicesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterDevicesUseCase newInstance() {
    return new FilterDevicesUseCase();
  }

  // The JVM initialises INSTANCE only when this class is first touched, so the singleton is
  // created lazily and without locking.
  public static final class InstanceHolder {
    private static final FilterDevicesUseCase_Factory INSTANCE = new FilterDevicesUseCase_Factory();

    private InstanceHolder() {}
  }
}
