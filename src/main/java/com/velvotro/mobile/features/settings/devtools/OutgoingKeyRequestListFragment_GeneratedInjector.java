/*
 * Hilt entry point installed in the fragment component. Casting the component to this interface
 * and calling its method fills the injected fields of an OutgoingKeyRequestListFragment.
 */
package com.velvotro.mobile.features.settings.devtools;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OutgoingKeyRequestListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OutgoingKeyRequestListFragment_GeneratedInjector {
  void injectOutgoingKeyRequestListFragment(
      OutgoingKeyRequestListFragment outgoingKeyRequestListFragment);
}
