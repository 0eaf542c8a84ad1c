/*
 * Entry point installed in ActivityComponent; Hilt_RoomPollDetailActivity casts its component to
 * this interface and calls the single method to inject the activity's fields.
 */
package com.velvotro.mobile.features.roomprofile.polls.detail.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomPollDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RoomPollDetailActivity_GeneratedInjector {
  void injectRoomPollDetailActivity(RoomPollDetailActivity roomPollDetailActivity);
}
