/*
 * Entry point installed in the activity component. Hilt_OtherSessionsActivity casts its component
 * to this type and calls injectOtherSessionsActivity once to fill the activity's injected fields.
 */
package com.velvotro.mobile.features.settings.devices.v2.othersessions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OtherSessionsActivity.class
)
public interface OtherSessionsActivity_GeneratedInjector {
  void injectOtherSessionsActivity(OtherSessionsActivity unsafeActivity);
}
