/*
 * Declares the Hilt entry point, installed in the activity component, whose single method lets
 * that component fill the injected fields of a VectorAttachmentViewerActivity.
 */
package com.velvotro.mobile.features.media;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VectorAttachmentViewerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VectorAttachmentViewerActivity_GeneratedInjector {
  void injectVectorAttachmentViewerActivity(VectorAttachmentViewerActivity vectorAttachmentViewerActivity);
}
