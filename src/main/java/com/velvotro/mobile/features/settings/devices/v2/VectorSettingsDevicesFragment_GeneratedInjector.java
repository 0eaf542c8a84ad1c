/*
 * Declares a Hilt entry point installed in the fragment component, through which a
 * VectorSettingsDevicesFragment receives its injected members when
 * injectVectorSettingsDevicesFragment is called with that fragment.
 */
package com.velvotro.mobile.features.settings.devices.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VectorSettingsDevicesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VectorSettingsDevicesFragment_GeneratedInjector {
  void injectVectorSettingsDevicesFragment(VectorSettingsDevicesFragment vectorSettingsDevicesFragment);
}
