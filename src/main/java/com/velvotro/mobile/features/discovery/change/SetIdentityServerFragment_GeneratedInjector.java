/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose single method lets that
 * component fill in the injected fields of a SetIdentityServerFragment.
 */
package com.velvotro.mobile.features.discovery.change;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SetIdentityServerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SetIdentityServerFragment_GeneratedInjector {
  void injectSetIdentityServerFragment(SetIdentityServerFragment setIdentityServerFragment);
}
