/*
 * Declares a Hilt entry point installed in the fragment component, which exposes one method that
 * fills the injected fields of a ChoosePrivateSpaceTypeFragment instance.
 */
package com.velvotro.mobile.features.spaces.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChoosePrivateSpaceTypeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChoosePrivateSpaceTypeFragment_GeneratedInjector {
  void injectChoosePrivateSpaceTypeFragment(ChoosePrivateSpaceTypeFragment choosePrivateSpaceTypeFragment);
}
