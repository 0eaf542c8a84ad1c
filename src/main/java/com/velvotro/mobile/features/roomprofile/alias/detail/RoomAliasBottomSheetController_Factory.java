/*
 * Supplies RoomAliasBottomSheetController objects, which need no dependencies, so this factory
 * keeps no state of its own.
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
public final class RoomAliasBottomSheetController_Factory implements Factory<RoomAliasBottomSheetController> {
  @Override
  public RoomAliasBottomSheetController get() {
    return newInstance();
  }

  public static RoomAliasBottomSheetController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomAliasBottomSheetController newInstance() {
    return new RoomAliasBottomSheetController();
  }

  // The single shared factory is built only when create() first touches this holder. JVM class
  // initialization runs that setup once, even when calls overlap. Every create() returns that one
  // factory, while get() still builds a new controller each time.
  public static final class InstanceHolder {
    private static final RoomAliasBottomSheetController_Factory INSTANCE = new RoomAliasBottomSheetController_Factory();

    private InstanceHolder() {
    }
  }
}
