/*
 * Supplies ProcessInfo objects to Dagger. Both get and newInstance build a fresh ProcessInfo with
 * no arguments, while create returns one shared factory kept in a holder class.
 */
package com.velvotro.mobile.features.rageshake;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProcessInfo_Factory implements Factory<ProcessInfo> {
  @Override
  public ProcessInfo get() {
    return newInstance();
  }

  public static ProcessInfo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProcessInfo newInstance() {
    return new ProcessInfo();
  }

  public static final class InstanceHolder {
    private static final ProcessInfo_Factory INSTANCE = new ProcessInfo_Factory();

    private InstanceHolder() {
    }
  }
}
