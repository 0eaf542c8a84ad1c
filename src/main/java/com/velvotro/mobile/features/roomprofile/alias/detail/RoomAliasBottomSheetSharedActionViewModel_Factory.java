/*
 * Supplies RoomAliasBottomSheetSharedActionViewModel objects through a no-argument constructor, so
 * the factory has no fields and one copy can serve every caller.
 */
package com.velvotro.mobile.features.roomprofile.alias.detail;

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
public final class RoomAliasBottomSheetSharedActionViewModel_Factory implements Factory<RoomAliasBottomSheetSharedActionViewModel> {
  @Override
  public RoomAliasBottomSheetSharedActionViewModel get() {
    return newInstance();
  }

  public static RoomAliasBottomSheetSharedActionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomAliasBottomSheetSharedActionViewModel newInstance() {
    return new RoomAliasBottomSheetSharedActionViewModel();
  }

  // Loading this nested class on the first create() builds the lone factory, and the JVM runs that
  // initialization only once. Every later create() returns the same object, but each get() call
  // still makes a new view model.
  public static final class InstanceHolder {
    private static final RoomAliasBottomSheetSharedActionViewModel_Factory INSTANCE = new RoomAliasBottomSheetSharedActionViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
