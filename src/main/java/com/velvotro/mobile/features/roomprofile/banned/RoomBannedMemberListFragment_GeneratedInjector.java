/*
 * Declares the entry point, installed in Hilt's FragmentComponent, whose single method takes a
 * RoomBannedMemberListFragment and fills its injected fields.
 */
package com.velvotro.mobile.features.roomprofile.banned;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomBannedMemberListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomBannedMemberListFragment_GeneratedInjector {
  void injectRoomBannedMemberListFragment(RoomBannedMemberListFragment roomBannedMemberListFragment);
}
