package com.velvotro.mobile.features.settings.push;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component, used to inject
 * PushGatewaysFragment's fields.
 */
@OriginatingElement(
    topLevelClass = PushGatewaysFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PushGatewaysFragment_GeneratedInjector {
  void injectPushGatewaysFragment(PushGatewaysFragment pushGatewaysFragment);
}
