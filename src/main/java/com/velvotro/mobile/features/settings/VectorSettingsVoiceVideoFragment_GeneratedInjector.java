/*
 * A Hilt entry point in FragmentComponent. The fragment component implements this method, and
 * calling it injects a VectorSettingsVoiceVideoFragment's fields.
 */
package com.velvotro.mobile.features.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VectorSettingsVoiceVideoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VectorSettingsVoiceVideoFragment_GeneratedInjector {
  void injectVectorSettingsVoiceVideoFragment(
      VectorSettingsVoiceVideoFragment vectorSettingsVoiceVideoFragment);
}
