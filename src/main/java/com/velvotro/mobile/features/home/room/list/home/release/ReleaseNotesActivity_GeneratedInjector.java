/*
 * Hilt entry point installed in the activity component; Hilt_ReleaseNotesActivity casts the
 * component to this interface and calls its one method to fill ReleaseNotesActivity's injected
 * members.
 */
package com.velvotro.mobile.features.home.room.list.home.release;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReleaseNotesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReleaseNotesActivity_GeneratedInjector {
  void injectReleaseNotesActivity(ReleaseNotesActivity releaseNotesActivity);
}
