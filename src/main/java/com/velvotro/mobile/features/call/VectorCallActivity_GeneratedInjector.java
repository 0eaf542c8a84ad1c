/*
 * Declares the entry point by which the activity-level Hilt component injects a
 * VectorCallActivity. Hilt_VectorCallActivity.inject() casts its component to this interface and
 * calls injectVectorCallActivity.
 */
package com.velvotro.mobile.features.call;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VectorCallActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VectorCallActivity_GeneratedInjector {
  void injectVectorCallActivity(VectorCallActivity vectorCallActivity);
}
