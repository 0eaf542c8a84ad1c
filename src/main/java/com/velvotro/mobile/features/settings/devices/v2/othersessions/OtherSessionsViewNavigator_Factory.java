/*
 * Dagger factory for OtherSessionsViewNavigator, whose constructor takes no arguments. create
 * always returns one shared factory, while get and newInstance build a new navigator on every
 * call.
 */
package com.velvotro.mobile.features.settings.devices.v2.othersessions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtherSessionsViewNavigator_Factory implements Factory<OtherSessionsViewNavigator> {
  @Override
  public OtherSessionsViewNavigator get() {
    return newInstance();
  }

  public static OtherSessionsViewNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OtherSessionsViewNavigator newInstance() {
    return new OtherSessionsViewNavigator();
  }

  /**
   * The holder class is initialized on first use of create, so the shared factory is built lazily
   * and thread-safely by JVM class initialization.
   */
  public static final class InstanceHolder {
    private static final OtherSessionsViewNavigator_Factory INSTANCE = new OtherSessionsViewNavigator_Factory();

    private InstanceHolder() {}
  }
}
