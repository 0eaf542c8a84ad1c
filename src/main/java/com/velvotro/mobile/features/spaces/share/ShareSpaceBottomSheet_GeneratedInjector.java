/*
 * Hilt entry point in the fragment component: the component is cast to this interface, and its one
 * method fills ShareSpaceBottomSheet's injected fields.
 */
package com.velvotro.mobile.features.spaces.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareSpaceBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareSpaceBottomSheet_GeneratedInjector {
  void injectShareSpaceBottomSheet(ShareSpaceBottomSheet shareSpaceBottomSheet);
}
