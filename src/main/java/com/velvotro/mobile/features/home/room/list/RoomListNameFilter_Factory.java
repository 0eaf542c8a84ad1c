/*
 * Supplies RoomListNameFilter objects for Dagger. get creates a new filter on every call, while
 * create always returns the one shared factory.
 */
package com.velvotro.mobile.features.home.room.list;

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
public final class RoomListNameFilter_Factory implements Factory<RoomListNameFilter> {
  @Override
  public RoomListNameFilter get() {
    return newInstance();
  }

  public static RoomListNameFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomListNameFilter newInstance() {
    return new RoomListNameFilter();
  }

  // Holds the single factory. The JVM creates INSTANCE only when create first reads it.
  public static final class InstanceHolder {
    private static final RoomListNameFilter_Factory INSTANCE = new RoomListNameFilter_Factory();

    private InstanceHolder() {}
  }
}
