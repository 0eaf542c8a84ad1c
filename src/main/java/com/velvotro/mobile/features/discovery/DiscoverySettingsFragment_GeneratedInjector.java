package com.velvotro.mobile.features.discovery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component, used to inject
 * DiscoverySettingsFragment's fields.
 */
@OriginatingElement(
    topLevelClass = DiscoverySettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DiscoverySettingsFragment_GeneratedInjector {
  void injectDiscoverySettingsFragment(DiscoverySettingsFragment discoverySettingsFragment);
}
