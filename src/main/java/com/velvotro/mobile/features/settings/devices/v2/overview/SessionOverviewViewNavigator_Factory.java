/*
 * Supplies new SessionOverviewViewNavigator objects; the factory itself holds no state, so one
 * shared factory instance serves all callers.
 */
package com.velvotro.mobile.features.settings.devices.v2.overview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionOverviewViewNavigator_Factory implements Factory<SessionOverviewViewNavigator> {
  @Override
  public SessionOverviewViewNavigator get() {
    return newInstance();
  }

  public static SessionOverviewViewNavigator_Factory create() {
    // Every call returns the same factory from InstanceHolder, while get and newInstance build a
    // new navigator each time.
    return InstanceHolder.INSTANCE;
  }

  public static SessionOverviewViewNavigator newInstance() {
    return new SessionOverviewViewNavigator();
  }

  /**
   * The JVM initialises this nested class, and with it INSTANCE, only on its first access from
   * create.
   */
  public static final class InstanceHolder {
    private static final SessionOverviewViewNavigator_Factory INSTANCE = new SessionOverviewViewNavigator_Factory();

    private InstanceHolder() {
    }
  }
}
