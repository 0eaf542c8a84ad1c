/*
 * Entry point installed in FragmentComponent; the component implements it, so injecting an
 * IncomingShareFragment is a cast of the component followed by injectIncomingShareFragment.
 */
package com.velvotro.mobile.features.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = IncomingShareFragment.class
)
public interface IncomingShareFragment_GeneratedInjector {
  void injectIncomingShareFragment(IncomingShareFragment incomingShareFragment);
}
