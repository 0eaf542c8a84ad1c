/*
 * Declares the entry point through which the Hilt fragment component fills the fields of
 * RoomListQuickActionsBottomSheet; Hilt_RoomListQuickActionsBottomSheet.inject casts its component
 * to this interface and calls it once per instance.
 */
package com.velvotro.mobile.features.home.room.list.actions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomListQuickActionsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomListQuickActionsBottomSheet_GeneratedInjector {
  void injectRoomListQuickActionsBottomSheet(RoomListQuickActionsBottomSheet roomListQuickActionsBottomSheet);
}
