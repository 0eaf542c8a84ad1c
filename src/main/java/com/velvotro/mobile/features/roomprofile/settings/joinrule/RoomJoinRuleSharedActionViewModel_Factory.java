/*
 * Supplies RoomJoinRuleSharedActionViewModel instances to Dagger; it needs no dependencies, so one
 * shared factory is enough, while get() still builds a new view model each call.
 */
package com.velvotro.mobile.features.roomprofile.settings.joinrule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomJoinRuleSharedActionViewModel_Factory implements Factory<RoomJoinRuleSharedActionViewModel> {
  @Override
  public RoomJoinRuleSharedActionViewModel get() {
    return newInstance();
  }

  public static RoomJoinRuleSharedActionViewModel_Factory create() {
    // Returns the one factory held in InstanceHolder instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static RoomJoinRuleSharedActionViewModel newInstance() {
    return new RoomJoinRuleSharedActionViewModel();
  }

  /**
   * The nested holder class creates INSTANCE the first time create() touches it, relying on Java's
   * class initialisation, which also makes it thread-safe.
   */
  public static final class InstanceHolder {
    private static final RoomJoinRuleSharedActionViewModel_Factory INSTANCE = new RoomJoinRuleSharedActionViewModel_Factory();

    private InstanceHolder() {}
  }
}
