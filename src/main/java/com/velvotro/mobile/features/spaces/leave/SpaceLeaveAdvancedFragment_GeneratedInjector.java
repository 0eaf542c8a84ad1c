/*
 * Declares the entry point through which the fragment component injects
 * SpaceLeaveAdvancedFragment. Because it is installed in FragmentComponent, that component
 * implements this single method.
 */
package com.velvotro.mobile.features.spaces.leave;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpaceLeaveAdvancedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpaceLeaveAdvancedFragment_GeneratedInjector {
  void injectSpaceLeaveAdvancedFragment(SpaceLeaveAdvancedFragment spaceLeaveAdvancedFragment);
}
