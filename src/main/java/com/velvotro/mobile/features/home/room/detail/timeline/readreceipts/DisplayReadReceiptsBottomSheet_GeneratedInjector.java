/*
 * Declares the entry point installed in the fragment component. Its single method fills the
 * sheet's @Inject fields, and Hilt_DisplayReadReceiptsBottomSheet.inject casts the component to
 * it.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.readreceipts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DisplayReadReceiptsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DisplayReadReceiptsBottomSheet_GeneratedInjector {
  void injectDisplayReadReceiptsBottomSheet(DisplayReadReceiptsBottomSheet displayReadReceiptsBottomSheet);
}
