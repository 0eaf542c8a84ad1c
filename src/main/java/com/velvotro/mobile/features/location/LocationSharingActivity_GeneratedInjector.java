/*
 * Entry point in the activity component that Hilt_LocationSharingActivity.inject() casts the
 * component to, so it can inject members into a LocationSharingActivity.
 */
package com.velvotro.mobile.features.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationSharingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LocationSharingActivity_GeneratedInjector {
    void injectLocationSharingActivity(LocationSharingActivity locationSharingActivity);
}
