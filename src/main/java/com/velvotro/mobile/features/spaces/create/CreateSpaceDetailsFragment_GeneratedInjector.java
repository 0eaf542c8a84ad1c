/*
 * Declares a Hilt entry point in the fragment component exposing one method that injects a
 * CreateSpaceDetailsFragment's dependencies.
 */
package com.velvotro.mobile.features.spaces.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateSpaceDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateSpaceDetailsFragment_GeneratedInjector {
  void injectCreateSpaceDetailsFragment(CreateSpaceDetailsFragment createSpaceDetailsFragment);
}
