/*
 * Hilt entry point installed in FragmentComponent. The component implements it and calls it to
 * inject a GossipingEventsPaperTrailFragment.
 */
package com.velvotro.mobile.features.settings.devtools;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GossipingEventsPaperTrailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GossipingEventsPaperTrailFragment_GeneratedInjector {
  void injectGossipingEventsPaperTrailFragment(
      GossipingEventsPaperTrailFragment gossipingEventsPaperTrailFragment);
}
