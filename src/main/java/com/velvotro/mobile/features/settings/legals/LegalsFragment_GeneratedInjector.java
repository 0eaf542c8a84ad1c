/*
 * Hilt entry point installed in FragmentComponent. The component implements injectLegalsFragment,
 * which fills the injected fields of a LegalsFragment.
 */
package com.velvotro.mobile.features.settings.legals;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LegalsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LegalsFragment_GeneratedInjector {
  void injectLegalsFragment(LegalsFragment legalsFragment);
}
