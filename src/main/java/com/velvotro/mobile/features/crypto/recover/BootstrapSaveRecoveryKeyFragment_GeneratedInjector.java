/*
 * Hilt entry point installed in FragmentComponent: the fragment component implements
 * injectBootstrapSaveRecoveryKeyFragment, which fills the injected members of the
 * BootstrapSaveRecoveryKeyFragment it receives.
 */
package com.velvotro.mobile.features.crypto.recover;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BootstrapSaveRecoveryKeyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BootstrapSaveRecoveryKeyFragment_GeneratedInjector {
  void injectBootstrapSaveRecoveryKeyFragment(
      BootstrapSaveRecoveryKeyFragment bootstrapSaveRecoveryKeyFragment);
}
