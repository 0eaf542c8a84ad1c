package com.velvotro.mobile.features.settings.threepids;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to provide members-injection.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ThreePidsSettingsFragment.class
)
public interface ThreePidsSettingsFragment_GeneratedInjector {
  /**
   * Injects the dependencies into {@code ThreePidsSettingsFragment}.
   */
  void injectThreePidsSettingsFragment(ThreePidsSettingsFragment arg0);
}
