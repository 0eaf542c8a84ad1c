/*
 * Entry-point interface installed in the activity component; Hilt_SessionOverviewActivity.inject()
 * casts its component to this type to fill a SessionOverviewActivity's fields.
 */
package com.velvotro.mobile.features.settings.devices.v2.overview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SessionOverviewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SessionOverviewActivity_GeneratedInjector {
  void injectSessionOverviewActivity(SessionOverviewActivity sessionOverviewActivity);
}
