/*
 * Declares the Hilt entry point that lets the fragment-level component inject dependencies into
 * AttachmentTypeSelectorBottomSheet; being installed in FragmentComponent makes that component
 * expose the inject method below.
 */
package com.velvotro.mobile.features.attachments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AttachmentTypeSelectorBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AttachmentTypeSelectorBottomSheet_GeneratedInjector {
  void injectAttachmentTypeSelectorBottomSheet(
      AttachmentTypeSelectorBottomSheet attachmentTypeSelectorBottomSheet);
}
