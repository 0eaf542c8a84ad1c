/*
 * Hilt entry point installed in FragmentComponent, through which that component injects an
 * IncomingKeyRequestListFragment.
 */
package com.velvotro.mobile.features.settings.devtools;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IncomingKeyRequestListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IncomingKeyRequestListFragment_GeneratedInjector {
  void injectIncomingKeyRequestListFragment(
      IncomingKeyRequestListFragment incomingKeyRequestListFragment);
}
