/*
 * Hilt entry point installed in the fragment component; the component implements it, and calling
 * its single method fills the injected members of the given DeactivateAccountFragment.
 */
package com.velvotro.mobile.features.settings.account.deactivation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeactivateAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeactivateAccountFragment_GeneratedInjector {
  void injectDeactivateAccountFragment(DeactivateAccountFragment deactivateAccountFragment);
}
