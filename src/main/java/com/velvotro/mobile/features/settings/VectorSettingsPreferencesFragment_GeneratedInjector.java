/*
 * A Hilt entry point installed in FragmentComponent. The fragment component implements this
 * method, and calling it with a VectorSettingsPreferencesFragment performs that fragment's field
 * injection.
 */
package com.velvotro.mobile.features.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VectorSettingsPreferencesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VectorSettingsPreferencesFragment_GeneratedInjector {
  void injectVectorSettingsPreferencesFragment(
      VectorSettingsPreferencesFragment vectorSettingsPreferencesFragment);
}
