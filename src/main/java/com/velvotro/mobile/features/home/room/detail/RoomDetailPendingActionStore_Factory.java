/*
 * Creates RoomDetailPendingActionStore objects, which need no dependencies. The scope metadata
 * marks the store binding as a singleton.
 */
package com.velvotro.mobile.features.home.room.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomDetailPendingActionStore_Factory implements Factory<RoomDetailPendingActionStore> {
  public RoomDetailPendingActionStore_Factory() {
  }

  @Override
  public RoomDetailPendingActionStore get() {
    return newInstance();
  }

  // Returns the one shared factory from InstanceHolder rather than a new one, since the factory
  // holds no state. get still builds a new store on every call, so any singleton reuse does not
  // happen here.
  public static RoomDetailPendingActionStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomDetailPendingActionStore newInstance() {
    return new RoomDetailPendingActionStore();
  }

  // Holder-class idiom: INSTANCE is created when InstanceHolder is first initialized, which the
  // JVM does lazily and only once.
  public static final class InstanceHolder {
    private static final RoomDetailPendingActionStore_Factory INSTANCE = new RoomDetailPendingActionStore_Factory();

    private InstanceHolder() {
    }
  }
}
