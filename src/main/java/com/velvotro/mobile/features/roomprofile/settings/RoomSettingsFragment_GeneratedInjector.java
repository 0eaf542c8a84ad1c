/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * RoomSettingsFragment receives its injected fields; the Hilt component supplies the
 * implementation of injectRoomSettingsFragment.
 */
package com.velvotro.mobile.features.roomprofile.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomSettingsFragment_GeneratedInjector {
  void injectRoomSettingsFragment(RoomSettingsFragment roomSettingsFragment);
}
