/*
 * Declares the method that Hilt's fragment component implements to fill a RoomAliasBottomSheet's
 * injectable fields, and installs it in FragmentComponent.
 */
package com.velvotro.mobile.features.roomprofile.alias.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomAliasBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomAliasBottomSheet_GeneratedInjector {
  void injectRoomAliasBottomSheet(RoomAliasBottomSheet roomAliasBottomSheet);
}
