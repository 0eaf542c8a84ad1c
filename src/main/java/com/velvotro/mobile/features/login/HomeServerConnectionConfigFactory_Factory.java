/*
 * Supplies HomeServerConnectionConfigFactory objects to Dagger. create() always returns one shared
 * factory object held in a nested holder class. Each get() goes through newInstance(), so every
 * request builds a new no-argument HomeServerConnectionConfigFactory.
 */
package com.velvotro.mobile.features.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeServerConnectionConfigFactory_Factory implements Factory<HomeServerConnectionConfigFactory> {
  @Override
  public HomeServerConnectionConfigFactory get() {
    return newInstance();
  }

  public static HomeServerConnectionConfigFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeServerConnectionConfigFactory newInstance() {
    return new HomeServerConnectionConfigFactory();
  }

  /**
   * The JVM initialises this holder class, and so INSTANCE, only when create() first reads it,
   * without explicit locking.
   */
  public static final class InstanceHolder {
    private static final HomeServerConnectionConfigFactory_Factory INSTANCE = new HomeServerConnectionConfigFactory_Factory();

    private InstanceHolder() {}
  }
}
