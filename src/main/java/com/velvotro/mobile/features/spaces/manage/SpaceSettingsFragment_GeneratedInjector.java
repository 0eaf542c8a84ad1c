/*
 * Declares a Hilt entry point in the fragment component. Casting that component to this interface
 * lets SpaceSettingsFragment have its fields injected through the single method.
 */
package com.velvotro.mobile.features.spaces.manage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpaceSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpaceSettingsFragment_GeneratedInjector {
  void injectSpaceSettingsFragment(SpaceSettingsFragment spaceSettingsFragment);
}
