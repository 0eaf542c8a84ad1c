/*
 * Hilt_SessionDetailsFragment.inject casts its fragment component to this interface and calls the
 * method once per fragment instance, which fills the fragment's @Inject fields.
 */
package com.velvotro.mobile.features.settings.devices.v2.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, which injects SessionDetailsFragment through this method.
 */
@OriginatingElement(
    topLevelClass = SessionDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SessionDetailsFragment_GeneratedInjector {
  void injectSessionDetailsFragment(SessionDetailsFragment sessionDetailsFragment);
}
