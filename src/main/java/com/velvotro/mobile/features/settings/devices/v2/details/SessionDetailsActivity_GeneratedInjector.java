/*
 * Hilt entry point installed in ActivityComponent. The activity component implements it, which
 * lets Hilt_SessionDetailsActivity.inject cast the component and fill a SessionDetailsActivity's
 * fields.
 */
package com.velvotro.mobile.features.settings.devices.v2.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SessionDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SessionDetailsActivity_GeneratedInjector {
  void injectSessionDetailsActivity(SessionDetailsActivity sessionDetailsActivity);
}
