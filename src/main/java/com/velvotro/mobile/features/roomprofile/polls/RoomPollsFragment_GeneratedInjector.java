/*
 * Exposes a fragment-component entry point whose single method injects the fields of the
 * RoomPollsFragment passed to it; installing it in FragmentComponent makes that component
 * implement the method.
 */
package com.velvotro.mobile.features.roomprofile.polls;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomPollsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomPollsFragment_GeneratedInjector {
  void injectRoomPollsFragment(RoomPollsFragment roomPollsFragment);
}
