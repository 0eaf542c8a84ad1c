/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * RoomUploadsFilesFragment receives its injected fields.
 */
package com.velvotro.mobile.features.roomprofile.uploads.files;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomUploadsFilesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomUploadsFilesFragment_GeneratedInjector {
  void injectRoomUploadsFilesFragment(RoomUploadsFilesFragment roomUploadsFilesFragment);
}
