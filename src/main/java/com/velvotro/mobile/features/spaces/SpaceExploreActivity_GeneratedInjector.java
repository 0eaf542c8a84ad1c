/*
 * Entry point installed in ActivityComponent; Hilt_SpaceExploreActivity.inject() casts its
 * component to this interface to inject the activity.
 */
package com.velvotro.mobile.features.spaces;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpaceExploreActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SpaceExploreActivity_GeneratedInjector {
  /**
   * Sets the injected fields of the given activity.
   */
  void injectSpaceExploreActivity(SpaceExploreActivity spaceExploreActivity);
}
