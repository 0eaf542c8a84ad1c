/*
 * Factory for RoomProfileSharedActionViewModel, which needs no dependencies. create() always
 * returns the one shared factory held in InstanceHolder, while get() and newInstance() build a new
 * view model on each call.
 */
package com.velvotro.mobile.features.roomprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomProfileSharedActionViewModel_Factory implements Factory<RoomProfileSharedActionViewModel> {
  @Override
  public RoomProfileSharedActionViewModel get() {
    return newInstance();
  }

  public static RoomProfileSharedActionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomProfileSharedActionViewModel newInstance() {
    return new RoomProfileSharedActionViewModel();
  }

  /**
   * The JVM initializes this holder class only when create() first reads INSTANCE, which makes the
   * shared factory lazy.
   */
  public static final class InstanceHolder {
    private static final RoomProfileSharedActionViewModel_Factory INSTANCE = new RoomProfileSharedActionViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
