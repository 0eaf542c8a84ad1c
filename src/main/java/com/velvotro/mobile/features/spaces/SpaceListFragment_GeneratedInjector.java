/*
 * Hilt entry point installed in the fragment component, through which SpaceListFragment receives
 * its injected fields; the component implements injectSpaceListFragment to fill them.
 */
package com.velvotro.mobile.features.spaces;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpaceListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpaceListFragment_GeneratedInjector {
  void injectSpaceListFragment(SpaceListFragment spaceListFragment);
}
