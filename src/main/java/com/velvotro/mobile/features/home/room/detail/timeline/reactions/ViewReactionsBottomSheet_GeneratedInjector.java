/*
 * Hilt entry point, installed in the fragment component, through which the component injects
 * ViewReactionsBottomSheet's members.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.reactions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ViewReactionsBottomSheet.class)
public interface ViewReactionsBottomSheet_GeneratedInjector {
  void injectViewReactionsBottomSheet(ViewReactionsBottomSheet viewReactionsBottomSheet);
}
