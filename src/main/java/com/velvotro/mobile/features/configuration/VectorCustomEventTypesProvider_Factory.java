/*
 * Dagger factory for VectorCustomEventTypesProvider, which has no dependencies, so one shared
 * factory object serves every caller of create while each get still constructs a new provider.
 */
package com.velvotro.mobile.features.configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VectorCustomEventTypesProvider_Factory implements Factory<VectorCustomEventTypesProvider> {
  @Override
  public VectorCustomEventTypesProvider get() {
    return newInstance();
  }

  public static VectorCustomEventTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VectorCustomEventTypesProvider newInstance() {
    return new VectorCustomEventTypesProvider();
  }

  // The holder class delays creating the shared factory until create first touches INSTANCE,
  // relying on the JVM's lazy, thread-safe class initialization.
  public static final class InstanceHolder {
    private static final VectorCustomEventTypesProvider_Factory INSTANCE = new VectorCustomEventTypesProvider_Factory();

    private InstanceHolder() {
    }
  }
}
