/*
 * Hilt entry point installed in the fragment component. The component implements
 * injectRoomUploadsFragment to fill the injected fields of a RoomUploadsFragment.
 */
package com.velvotro.mobile.features.roomprofile.uploads;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomUploadsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomUploadsFragment_GeneratedInjector {
  void injectRoomUploadsFragment(RoomUploadsFragment roomUploadsFragment);
}
