/*
 * Hilt entry point, installed in the fragment component, through which the component injects the
 * fields of a CrossSigningSettingsFragment passed to its single method.
 */
package com.velvotro.mobile.features.settings.crosssigning;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CrossSigningSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CrossSigningSettingsFragment_GeneratedInjector {
  void injectCrossSigningSettingsFragment(CrossSigningSettingsFragment crossSigningSettingsFragment);
}
