/*
 * Supplies the NamedGlobalScope CoroutineScope, a MainScope from the module method. The factory
 * needs no inputs, so one instance of it is shared.
 */
package com.velvotro.mobile.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.velvotro.mobile.core.di.NamedGlobalScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VectorStaticModule_ProvidesGlobalScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    // Each direct call makes a new MainScope with its own job, so a single global scope relies on
    // the holder of this factory honouring the Singleton scope metadata.
    return providesGlobalScope();
  }

  public static VectorStaticModule_ProvidesGlobalScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope providesGlobalScope() {
    return Preconditions.checkNotNullFromProvides(VectorStaticModule.INSTANCE.providesGlobalScope());
  }

  private static final class InstanceHolder {
    private static final VectorStaticModule_ProvidesGlobalScopeFactory INSTANCE = new VectorStaticModule_ProvidesGlobalScopeFactory();
  }
}
