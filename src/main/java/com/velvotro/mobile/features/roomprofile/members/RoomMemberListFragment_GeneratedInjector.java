/*
 * Declares the entry point, installed in Hilt's FragmentComponent, whose single method takes a
 * RoomMemberListFragment and fills its injected fields.
 */
package com.velvotro.mobile.features.roomprofile.members;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomMemberListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomMemberListFragment_GeneratedInjector {
  void injectRoomMemberListFragment(RoomMemberListFragment roomMemberListFragment);
}
