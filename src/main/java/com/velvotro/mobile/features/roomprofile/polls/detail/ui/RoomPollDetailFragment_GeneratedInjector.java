/*
 * Entry point installed in FragmentComponent whose single method injects the fields of a
 * RoomPollDetailFragment, so that fragment's component can perform its member injection.
 */
package com.velvotro.mobile.features.roomprofile.polls.detail.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomPollDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomPollDetailFragment_GeneratedInjector {
  void injectRoomPollDetailFragment(RoomPollDetailFragment roomPollDetailFragment);
}
