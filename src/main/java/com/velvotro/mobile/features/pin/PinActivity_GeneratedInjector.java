/*
 * Hilt entry point in the activity component through which Hilt_PinActivity injects PinActivity.
 */
package com.velvotro.mobile.features.pin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PinActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PinActivity_GeneratedInjector {
  void injectPinActivity(PinActivity pinActivity);
}
