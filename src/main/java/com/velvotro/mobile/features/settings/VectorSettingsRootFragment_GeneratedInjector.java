/*
 * A Hilt entry point in FragmentComponent. Calling this method on the fragment component injects a
 * VectorSettingsRootFragment's fields.
 */
package com.velvotro.mobile.features.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VectorSettingsRootFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VectorSettingsRootFragment_GeneratedInjector {
  void injectVectorSettingsRootFragment(VectorSettingsRootFragment vectorSettingsRootFragment);
}
