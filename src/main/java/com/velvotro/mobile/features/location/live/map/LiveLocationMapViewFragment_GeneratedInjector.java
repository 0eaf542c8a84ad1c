/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which field injection of
 * a LiveLocationMapViewFragment is requested.
 */
package com.velvotro.mobile.features.location.live.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveLocationMapViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LiveLocationMapViewFragment_GeneratedInjector {
  void injectLiveLocationMapViewFragment(LiveLocationMapViewFragment liveLocationMapViewFragment);
}
