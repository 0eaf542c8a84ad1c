/*
 * Supplies JitsiJWTFactory objects, which need no dependencies, so the factory keeps no state and
 * one instance is shared.
 */
package com.velvotro.mobile.features.call.conference.jwt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JitsiJWTFactory_Factory implements Factory<JitsiJWTFactory> {
  @Override
  public JitsiJWTFactory get() {
    return newInstance();
  }

  public static JitsiJWTFactory_Factory create() {
    // Holder idiom: INSTANCE is created when InstanceHolder is first loaded, so every caller gets
    // the same factory. get() still builds a new JitsiJWTFactory on each call.
    return InstanceHolder.INSTANCE;
  }

  public static JitsiJWTFactory newInstance() {
    return new JitsiJWTFactory();
  }

  public static final class InstanceHolder {
    private static final JitsiJWTFactory_Factory INSTANCE = new JitsiJWTFactory_Factory();

    private InstanceHolder() {}
  }
}
