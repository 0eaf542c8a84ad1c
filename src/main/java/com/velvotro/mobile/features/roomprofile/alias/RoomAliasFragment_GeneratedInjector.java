/*
 * Declares the method that Hilt's fragment component implements to inject fields into a
 * RoomAliasFragment, and installs it in FragmentComponent.
 */
package com.velvotro.mobile.features.roomprofile.alias;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomAliasFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomAliasFragment_GeneratedInjector {
  void injectRoomAliasFragment(RoomAliasFragment roomAliasFragment);
}
