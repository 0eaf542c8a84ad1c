/*
 * Supplies AlphabeticalRoomComparator objects to Dagger. The factory takes no inputs, so create()
 * always hands back one shared factory, while get() and newInstance() build a new comparator on
 * every call.
 */
package com.velvotro.mobile.features.home.room.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlphabeticalRoomComparator_Factory implements Factory<AlphabeticalRoomComparator> {
  @Override
  public AlphabeticalRoomComparator get() {
    return newInstance();
  }

  public static AlphabeticalRoomComparator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlphabeticalRoomComparator newInstance() {
    return new AlphabeticalRoomComparator();
  }

  /**
   * Nested holder, so the shared factory is built only when create() first reads INSTANCE; JVM
   * class initialization guarantees a single instance.
   */
  public static final class InstanceHolder {
    private static final AlphabeticalRoomComparator_Factory INSTANCE = new AlphabeticalRoomComparator_Factory();

    private InstanceHolder() {}
  }
}
