/*
 * Declares a Hilt entry point in the activity component. Hilt_SpacePeopleActivity.inject casts the
 * component to this interface and calls its one method to inject the activity.
 */
package com.velvotro.mobile.features.spaces.people;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpacePeopleActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SpacePeopleActivity_GeneratedInjector {
  void injectSpacePeopleActivity(SpacePeopleActivity spacePeopleActivity);
}
