/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * SpaceManageActivity is handed over to have its members injected.
 */
package com.velvotro.mobile.features.spaces.manage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SpaceManageActivity.class
)
public interface SpaceManageActivity_GeneratedInjector {
  void injectSpaceManageActivity(SpaceManageActivity spaceManageActivity);
}
