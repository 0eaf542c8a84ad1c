/*
 * Declares the hook through which the fragment-level Hilt component fills the injected fields of
 * SpacePreviewFragment. It is installed in FragmentComponent.
 */
package com.velvotro.mobile.features.spaces.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SpacePreviewFragment.class
)
public interface SpacePreviewFragment_GeneratedInjector {
  void injectSpacePreviewFragment(SpacePreviewFragment spacePreviewFragment);
}
