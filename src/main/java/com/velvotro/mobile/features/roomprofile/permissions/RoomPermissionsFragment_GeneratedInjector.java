/*
 * Declares the Hilt entry point, installed in the fragment component, that lets the component
 * inject RoomPermissionsFragment.
 */
package com.velvotro.mobile.features.roomprofile.permissions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomPermissionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomPermissionsFragment_GeneratedInjector {
  /**
   * Implemented by the fragment component to fill the given fragment's injected fields.
   */
  void injectRoomPermissionsFragment(RoomPermissionsFragment roomPermissionsFragment);
}
