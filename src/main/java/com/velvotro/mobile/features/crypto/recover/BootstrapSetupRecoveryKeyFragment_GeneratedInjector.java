/*
 * Hilt entry point installed in FragmentComponent: the fragment component implements
 * injectBootstrapSetupRecoveryKeyFragment, which fills the injected members of the
 * BootstrapSetupRecoveryKeyFragment it receives.
 */
package com.velvotro.mobile.features.crypto.recover;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BootstrapSetupRecoveryKeyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BootstrapSetupRecoveryKeyFragment_GeneratedInjector {
  void injectBootstrapSetupRecoveryKeyFragment(
      BootstrapSetupRecoveryKeyFragment bootstrapSetupRecoveryKeyFragment);
}
