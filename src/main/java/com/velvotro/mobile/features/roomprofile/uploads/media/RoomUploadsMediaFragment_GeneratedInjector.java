/*
 * Declares a Hilt entry point, installed in the fragment component, whose one method lets that
 * component inject the members of a given RoomUploadsMediaFragment.
 */
package com.velvotro.mobile.features.roomprofile.uploads.media;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomUploadsMediaFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RoomUploadsMediaFragment_GeneratedInjector {
  void injectRoomUploadsMediaFragment(RoomUploadsMediaFragment roomUploadsMediaFragment);
}
