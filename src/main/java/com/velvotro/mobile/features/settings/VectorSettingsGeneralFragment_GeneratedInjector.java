/*
 * Entry point on the fragment component whose one method injects a VectorSettingsGeneralFragment.
 * Callers cast the fragment's component to this interface before invoking that method.
 */
package com.velvotro.mobile.features.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VectorSettingsGeneralFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VectorSettingsGeneralFragment_GeneratedInjector {
  void injectVectorSettingsGeneralFragment(
      VectorSettingsGeneralFragment vectorSettingsGeneralFragment);
}
