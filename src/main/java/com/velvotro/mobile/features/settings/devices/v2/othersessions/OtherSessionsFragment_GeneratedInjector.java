/*
 * Entry point installed in the fragment component through which Hilt injects
 * OtherSessionsFragment; the matching members injector sets that fragment's four fields.
 */
package com.velvotro.mobile.features.settings.devices.v2.othersessions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OtherSessionsFragment.class
)
public interface OtherSessionsFragment_GeneratedInjector {
  void injectOtherSessionsFragment(OtherSessionsFragment unsafeFragment);
}
