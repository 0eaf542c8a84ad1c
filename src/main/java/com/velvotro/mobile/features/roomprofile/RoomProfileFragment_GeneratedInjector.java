/*
 * Entry point in Hilt's fragment component: the fragment's component is cast to this interface and
 * the method fills the fragment's injected fields.
 */
package com.velvotro.mobile.features.roomprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomProfileFragment_GeneratedInjector {
  void injectRoomProfileFragment(RoomProfileFragment roomProfileFragment);
}
