/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects fields into a BigImageViewerActivity.
 */
package com.velvotro.mobile.features.media;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BigImageViewerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BigImageViewerActivity_GeneratedInjector {
  void injectBigImageViewerActivity(BigImageViewerActivity bigImageViewerActivity);
}
