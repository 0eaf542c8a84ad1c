/*
 * A Hilt entry point in FragmentComponent. The fragment component implements this method, and
 * calling it injects a VectorSettingsSecurityPrivacyFragment's fields.
 */
package com.velvotro.mobile.features.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VectorSettingsSecurityPrivacyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VectorSettingsSecurityPrivacyFragment_GeneratedInjector {
  void injectVectorSettingsSecurityPrivacyFragment(
      VectorSettingsSecurityPrivacyFragment vectorSettingsSecurityPrivacyFragment);
}
