/*
 * Entry-point interface installed in the fragment component; its single method fills the injected
 * fields of a given SessionOverviewFragment instance.
 */
package com.velvotro.mobile.features.settings.devices.v2.overview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SessionOverviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SessionOverviewFragment_GeneratedInjector {
  void injectSessionOverviewFragment(SessionOverviewFragment sessionOverviewFragment);
}
