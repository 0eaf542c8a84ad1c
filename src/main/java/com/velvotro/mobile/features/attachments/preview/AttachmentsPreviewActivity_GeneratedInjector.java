/*
 * Exposes one method that performs field injection on the attachments preview activity from the
 * activity component. The activity base class casts its component to this type to call it.
 */
package com.velvotro.mobile.features.attachments.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AttachmentsPreviewActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AttachmentsPreviewActivity_GeneratedInjector {
  void injectAttachmentsPreviewActivity(AttachmentsPreviewActivity attachmentsPreviewActivity);
}
