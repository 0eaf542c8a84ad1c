/*
 * Hilt entry point installed in FragmentComponent: the fragment component implements
 * injectBootstrapWaitingFragment, which fills the injected members of the BootstrapWaitingFragment
 * passed to it.
 */
package com.velvotro.mobile.features.crypto.recover;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BootstrapWaitingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BootstrapWaitingFragment_GeneratedInjector {
  void injectBootstrapWaitingFragment(BootstrapWaitingFragment bootstrapWaitingFragment);
}
