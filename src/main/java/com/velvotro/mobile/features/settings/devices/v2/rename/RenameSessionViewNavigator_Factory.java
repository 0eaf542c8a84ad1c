/*
 * Factory for RenameSessionViewNavigator, which needs no dependencies. create() always returns one
 * shared factory, but get() still constructs a new navigator on each call.
 */
package com.velvotro.mobile.features.settings.devices.v2.rename;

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
public final class RenameSessionViewNavigator_Factory implements Factory<RenameSessionViewNavigator> {
  @Override
  public RenameSessionViewNavigator get() {
    return newInstance();
  }

  public static RenameSessionViewNavigator_Factory create() {
    // Touching InstanceHolder here triggers its class initialization, which creates the shared
    // factory exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static RenameSessionViewNavigator newInstance() {
    return new RenameSessionViewNavigator();
  }

  // The holder defers creating the shared factory until create() first runs, with thread safety
  // coming from JVM class initialization.
  public static final class InstanceHolder {
    private static final RenameSessionViewNavigator_Factory INSTANCE = new RenameSessionViewNavigator_Factory();

    private InstanceHolder() {}
  }
}
