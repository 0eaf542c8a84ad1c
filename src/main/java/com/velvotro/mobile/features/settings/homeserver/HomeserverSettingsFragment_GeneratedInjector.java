package com.velvotro.mobile.features.settings.homeserver;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component, used to inject
 * HomeserverSettingsFragment's fields.
 */
@OriginatingElement(
    topLevelClass = HomeserverSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeserverSettingsFragment_GeneratedInjector {
  void injectHomeserverSettingsFragment(HomeserverSettingsFragment homeserverSettingsFragment);
}
