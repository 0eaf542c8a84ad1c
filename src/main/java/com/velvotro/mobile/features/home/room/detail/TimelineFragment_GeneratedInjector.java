/*
 * Declares, for the fragment component, the method that injects a TimelineFragment's members;
 * whatever implements this interface performs the field injection when the method is called.
 */
package com.velvotro.mobile.features.home.room.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TimelineFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TimelineFragment_GeneratedInjector {
    void injectTimelineFragment(TimelineFragment timelineFragment);
}
