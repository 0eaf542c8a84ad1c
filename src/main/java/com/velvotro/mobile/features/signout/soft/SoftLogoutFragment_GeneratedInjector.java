/*
 * Entry point installed in the Hilt fragment component. Its single method fills the injectable
 * members of the SoftLogoutFragment passed to it.
 */
package com.velvotro.mobile.features.signout.soft;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SoftLogoutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SoftLogoutFragment_GeneratedInjector {
  void injectSoftLogoutFragment(SoftLogoutFragment softLogoutFragment);
}
