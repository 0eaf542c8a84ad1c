/*
 * Entry point installed in FragmentComponent whose single method injects the fields of a
 * RoomActivePollsFragment, so that fragment's component can carry out its member injection through
 * this interface.
 */
package com.velvotro.mobile.features.roomprofile.polls.active;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomActivePollsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomActivePollsFragment_GeneratedInjector {
  void injectRoomActivePollsFragment(RoomActivePollsFragment roomActivePollsFragment);
}
