/*
 * Hilt entry point installed in the fragment component: casting that component to this interface
 * and calling its single method fills the injected fields of a KeyRequestsFragment.
 */
package com.velvotro.mobile.features.settings.devtools;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KeyRequestsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KeyRequestsFragment_GeneratedInjector {
  void injectKeyRequestsFragment(KeyRequestsFragment keyRequestsFragment);
}
