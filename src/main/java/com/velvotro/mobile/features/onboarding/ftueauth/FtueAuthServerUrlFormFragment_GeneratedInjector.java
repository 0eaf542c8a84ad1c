/*
 * Hilt entry point in FragmentComponent for the server URL form fragment; the component implements
 * the method, which fills the given fragment's injected fields.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FtueAuthServerUrlFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface FtueAuthServerUrlFormFragment_GeneratedInjector {
  void injectFtueAuthServerUrlFormFragment(FtueAuthServerUrlFormFragment ftueAuthServerUrlFormFragment);
}
