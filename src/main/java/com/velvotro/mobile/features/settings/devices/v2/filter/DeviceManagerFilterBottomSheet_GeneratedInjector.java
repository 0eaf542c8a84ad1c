/*
 * Declares the Hilt entry point, installed in the fragment component, that the component uses to
 * inject dependencies into a DeviceManagerFilterBottomSheet.
 */
package com.velvotro.mobile.features.settings.devices.v2.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeviceManagerFilterBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeviceManagerFilterBottomSheet_GeneratedInjector {
  /**
   * The fragment's injection code calls this once per instance to fill its injected members.
   */
  void injectDeviceManagerFilterBottomSheet(
      DeviceManagerFilterBottomSheet deviceManagerFilterBottomSheet);
}
