/*
 * Factory for OutgoingKeyRequestPagedController, whose constructor takes no arguments. create
 * always returns one shared factory, and each get builds a new controller through newInstance.
 */
package com.velvotro.mobile.features.settings.devtools;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OutgoingKeyRequestPagedController_Factory implements Factory<OutgoingKeyRequestPagedController> {
  @Override
  public OutgoingKeyRequestPagedController get() {
    return newInstance();
  }

  public static OutgoingKeyRequestPagedController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OutgoingKeyRequestPagedController newInstance() {
    return new OutgoingKeyRequestPagedController();
  }

  /**
   * Holds the single factory instance. The JVM initializes the holder class on the first read of
   * INSTANCE, so that instance is created lazily and only once.
   */
  public static final class InstanceHolder {
    private static final OutgoingKeyRequestPagedController_Factory INSTANCE = new OutgoingKeyRequestPagedController_Factory();

    private InstanceHolder() {
    }
  }
}
