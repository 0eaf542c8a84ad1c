/*
 * Entry point installed in the fragment component. It exposes one method that fills the
 * attachments preview fragment's injected members.
 */
package com.velvotro.mobile.features.attachments.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AttachmentsPreviewFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AttachmentsPreviewFragment_GeneratedInjector {
  void injectAttachmentsPreviewFragment(AttachmentsPreviewFragment attachmentsPreviewFragment);
}
