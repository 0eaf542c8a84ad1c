/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * SpaceManageRoomsFragment is handed over to have its members injected.
 */
package com.velvotro.mobile.features.spaces.manage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SpaceManageRoomsFragment.class
)
public interface SpaceManageRoomsFragment_GeneratedInjector {
  void injectSpaceManageRoomsFragment(SpaceManageRoomsFragment spaceManageRoomsFragment);
}
