/*
 * Supplies ChronologicalRoomComparator objects to Dagger. The factory needs no inputs, so create()
 * always returns one shared factory, while get() and newInstance() build a new comparator on every
 * call.
 */
package com.velvotro.mobile.features.home.room.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChronologicalRoomComparator_Factory implements Factory<ChronologicalRoomComparator> {
  @Override
  public ChronologicalRoomComparator get() {
    return newInstance();
  }

  public static ChronologicalRoomComparator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChronologicalRoomComparator newInstance() {
    return new ChronologicalRoomComparator();
  }

  /**
   * Nested holder, so the shared factory is built only when create() first reads INSTANCE; JVM
   * class initialization keeps it to one instance.
   */
  public static final class InstanceHolder {
    private static final ChronologicalRoomComparator_Factory INSTANCE = new ChronologicalRoomComparator_Factory();

    private InstanceHolder() {}
  }
}
