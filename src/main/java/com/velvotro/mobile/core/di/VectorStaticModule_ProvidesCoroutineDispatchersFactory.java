/*
 * Supplies CoroutineDispatchers with no inputs. One stateless factory instance serves every
 * caller, while each get() builds a new holder of the IO and Default dispatchers.
 */
package com.velvotro.mobile.core.di;

import com.velvotro.mobile.core.dispatchers.CoroutineDispatchers;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VectorStaticModule_ProvidesCoroutineDispatchersFactory implements Factory<CoroutineDispatchers> {
  @Override
  public CoroutineDispatchers get() {
    // Returns a new holder on each call; as a data class, holders with the same dispatchers
    // compare equal.
    return providesCoroutineDispatchers();
  }

  public static VectorStaticModule_ProvidesCoroutineDispatchersFactory create() {
    // Returns the shared instance, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatchers providesCoroutineDispatchers() {
    return Preconditions.checkNotNullFromProvides(VectorStaticModule.INSTANCE.providesCoroutineDispatchers());
  }

  private static final class InstanceHolder {
    private static final VectorStaticModule_ProvidesCoroutineDispatchersFactory INSTANCE = new VectorStaticModule_ProvidesCoroutineDispatchersFactory();
  }
}
