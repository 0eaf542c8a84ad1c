/*
 * Hilt entry point installed in the activity component; Hilt_FilteredRoomsActivity casts its
 * component to this type and calls its method to inject the activity's fields.
 */
package com.velvotro.mobile.features.home.room.filtered;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = FilteredRoomsActivity.class
)
@GeneratedEntryPoint
public interface FilteredRoomsActivity_GeneratedInjector {
  void injectFilteredRoomsActivity(FilteredRoomsActivity filteredRoomsActivity);
}
