/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * fills the injected fields of RoomNotificationSettingsFragment.
 */
package com.velvotro.mobile.features.roomprofile.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomNotificationSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomNotificationSettingsFragment_GeneratedInjector {
  /**
   * Implemented by the fragment component; calling it sets the given fragment's injected fields.
   */
  void injectRoomNotificationSettingsFragment(RoomNotificationSettingsFragment roomNotificationSettingsFragment);
}
