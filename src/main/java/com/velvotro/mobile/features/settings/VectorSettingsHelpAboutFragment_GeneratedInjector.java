/*
 * Entry point installed in the fragment component. Its single method injects the members of a
 * VectorSettingsHelpAboutFragment once the fragment's component has been cast to this interface.
 */
package com.velvotro.mobile.features.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VectorSettingsHelpAboutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VectorSettingsHelpAboutFragment_GeneratedInjector {
  void injectVectorSettingsHelpAboutFragment(
      VectorSettingsHelpAboutFragment vectorSettingsHelpAboutFragment);
}
