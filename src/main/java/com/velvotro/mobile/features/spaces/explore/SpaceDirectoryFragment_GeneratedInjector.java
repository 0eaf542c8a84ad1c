/*
 * Declares the Hilt entry point, installed in FragmentComponent, that the component uses to inject
 * a SpaceDirectoryFragment through its single method.
 */
package com.velvotro.mobile.features.spaces.explore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpaceDirectoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpaceDirectoryFragment_GeneratedInjector {
  void injectSpaceDirectoryFragment(SpaceDirectoryFragment spaceDirectoryFragment);
}
