/*
 * Hilt entry point installed in FragmentComponent: the fragment component implements
 * injectBootstrapConfirmPassphraseFragment, which fills the injected members of the
 * BootstrapConfirmPassphraseFragment it receives.
 */
package com.velvotro.mobile.features.crypto.recover;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BootstrapConfirmPassphraseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BootstrapConfirmPassphraseFragment_GeneratedInjector {
  void injectBootstrapConfirmPassphraseFragment(
      BootstrapConfirmPassphraseFragment bootstrapConfirmPassphraseFragment);
}
