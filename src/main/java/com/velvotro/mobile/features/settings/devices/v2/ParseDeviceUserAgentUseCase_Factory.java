/*
 * Supplies ParseDeviceUserAgentUseCase objects, which need no dependencies. create always returns
 * one shared factory, while get and newInstance build a new use case on each call.
 */
package com.velvotro.mobile.features.settings.devices.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParseDeviceUserAgentUseCase_Factory implements Factory<ParseDeviceUserAgentUseCase> {
  @Override
  public ParseDeviceUserAgentUseCase get() {
    return newInstance();
  }

  public static ParseDeviceUserAgentUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParseDeviceUserAgentUseCase newInstance() {
    return new ParseDeviceUserAgentUseCase();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this field once, thread-safely, when InstanceHolder is first accessed,
     * so create needs no locking.
     */
    private static final ParseDeviceUserAgentUseCase_Factory INSTANCE = new ParseDeviceUserAgentUseCase_Factory();

    private InstanceHolder() {}
  }
}
