/*
 * Declares the hook Hilt uses, within the fragment component, to inject
 * VectorSettingsDevicesFragment; the component implements injectVectorSettingsDevicesFragment,
 * which fills the fragment's injected fields.
 */
package com.velvotro.mobile.features.settings.devices;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VectorSettingsDevicesFragment.class
)
public interface VectorSettingsDevicesFragment_GeneratedInjector {
  void injectVectorSettingsDevicesFragment(VectorSettingsDevicesFragment vectorSettingsDevicesFragment);
}
