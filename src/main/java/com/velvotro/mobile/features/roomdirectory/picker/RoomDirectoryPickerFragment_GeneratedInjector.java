/*
 * Hilt entry point installed in the fragment component. The component implements
 * injectRoomDirectoryPickerFragment and calls it to fill the fragment's injected fields.
 */
package com.velvotro.mobile.features.roomdirectory.picker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomDirectoryPickerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomDirectoryPickerFragment_GeneratedInjector {
  void injectRoomDirectoryPickerFragment(RoomDirectoryPickerFragment roomDirectoryPickerFragment);
}
