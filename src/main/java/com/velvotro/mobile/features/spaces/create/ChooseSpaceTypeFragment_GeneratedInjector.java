/*
 * Declares a Hilt entry point in the fragment component whose single method injects the
 * dependencies of a ChooseSpaceTypeFragment instance.
 */
package com.velvotro.mobile.features.spaces.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseSpaceTypeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseSpaceTypeFragment_GeneratedInjector {
  void injectChooseSpaceTypeFragment(ChooseSpaceTypeFragment chooseSpaceTypeFragment);
}
