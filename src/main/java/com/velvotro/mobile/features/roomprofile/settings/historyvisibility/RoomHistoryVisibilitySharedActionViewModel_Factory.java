/*
 * Supplies RoomHistoryVisibilitySharedActionViewModel instances, which take no dependencies,
 * through a single shared factory object.
 */
package com.velvotro.mobile.features.roomprofile.settings.historyvisibility;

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
public final class RoomHistoryVisibilitySharedActionViewModel_Factory implements Factory<RoomHistoryVisibilitySharedActionViewModel> {
  @Override
  public RoomHistoryVisibilitySharedActionViewModel get() {
    // Every get constructs a new view model; only the factory itself is shared.
    return newInstance();
  }

  // Always returns the one instance held by InstanceHolder; the JVM initializes that holder class
  // the first time it is accessed, so the factory is not built until then.
  public static RoomHistoryVisibilitySharedActionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomHistoryVisibilitySharedActionViewModel newInstance() {
    return new RoomHistoryVisibilitySharedActionViewModel();
  }

  public static final class InstanceHolder {
    private static final RoomHistoryVisibilitySharedActionViewModel_Factory INSTANCE = new RoomHistoryVisibilitySharedActionViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
