/*
 * Declares the Hilt entry point, installed in ActivityComponent, that
 * Hilt_LiveLocationMapViewActivity.inject casts its component to in order to inject a
 * LiveLocationMapViewActivity.
 */
package com.velvotro.mobile.features.location.live.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveLocationMapViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LiveLocationMapViewActivity_GeneratedInjector {
  void injectLiveLocationMapViewActivity(LiveLocationMapViewActivity liveLocationMapViewActivity);
}
