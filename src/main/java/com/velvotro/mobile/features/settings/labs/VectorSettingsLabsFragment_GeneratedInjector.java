/*
 * Hilt entry point installed in the fragment component. The component implements
 * injectVectorSettingsLabsFragment to fill the injected fields of the given
 * VectorSettingsLabsFragment.
 */
package com.velvotro.mobile.features.settings.labs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VectorSettingsLabsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VectorSettingsLabsFragment_GeneratedInjector {
  void injectVectorSettingsLabsFragment(VectorSettingsLabsFragment vectorSettingsLabsFragment);
}
