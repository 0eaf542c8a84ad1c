/*
 * Entry point installed in the activity component. Hilt_VectorSettingsActivity casts its component
 * to this interface and calls injectVectorSettingsActivity to fill the activity's injected
 * members.
 */
package com.velvotro.mobile.features.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VectorSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VectorSettingsActivity_GeneratedInjector {
  void injectVectorSettingsActivity(VectorSettingsActivity vectorSettingsActivity);
}
