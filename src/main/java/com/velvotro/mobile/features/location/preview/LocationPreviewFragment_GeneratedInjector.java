/*
 * Entry point installed in the fragment component; casting that component to this interface and
 * calling its single method fills the fragment's injected fields.
 */
package com.velvotro.mobile.features.location.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationPreviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LocationPreviewFragment_GeneratedInjector {
  void injectLocationPreviewFragment(LocationPreviewFragment locationPreviewFragment);
}
