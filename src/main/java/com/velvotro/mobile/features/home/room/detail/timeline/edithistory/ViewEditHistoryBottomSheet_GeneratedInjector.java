/*
 * Declares a Hilt entry point installed in the fragment component, which implements
 * injectViewEditHistoryBottomSheet to fill the bottom sheet's injected fields.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.edithistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ViewEditHistoryBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ViewEditHistoryBottomSheet_GeneratedInjector {
  void injectViewEditHistoryBottomSheet(
      ViewEditHistoryBottomSheet viewEditHistoryBottomSheet);
}
