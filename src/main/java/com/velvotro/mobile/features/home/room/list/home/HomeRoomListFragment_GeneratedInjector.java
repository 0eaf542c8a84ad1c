/*
 * Entry point installed in the fragment component, through which a HomeRoomListFragment is handed
 * over to receive its injected fields.
 */
package com.velvotro.mobile.features.home.room.list.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HomeRoomListFragment.class
)
@GeneratedEntryPoint
public interface HomeRoomListFragment_GeneratedInjector {
  void injectHomeRoomListFragment(HomeRoomListFragment homeRoomListFragment);
}
