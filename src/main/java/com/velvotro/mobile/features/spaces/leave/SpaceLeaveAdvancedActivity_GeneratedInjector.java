/*
 * Declares the entry point through which the activity component injects
 * SpaceLeaveAdvancedActivity. Hilt_SpaceLeaveAdvancedActivity.inject casts the component to this
 * type and calls its one method once.
 */
package com.velvotro.mobile.features.spaces.leave;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpaceLeaveAdvancedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SpaceLeaveAdvancedActivity_GeneratedInjector {
  void injectSpaceLeaveAdvancedActivity(SpaceLeaveAdvancedActivity spaceLeaveAdvancedActivity);
}
