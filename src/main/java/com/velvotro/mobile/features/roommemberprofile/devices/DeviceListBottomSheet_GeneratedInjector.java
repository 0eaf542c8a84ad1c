package com.velvotro.mobile.features.roommemberprofile.devices;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Injection Scope
@InstallIn({FragmentComponent.class})
// Generated Injector
@OriginatingElement(
    topLevelClass = DeviceListBottomSheet.class
)
@GeneratedEntryPoint
public interface DeviceListBottomSheet_GeneratedInjector {
  // Injection Method
  void injectDeviceListBottomSheet(DeviceListBottomSheet bottomSheet);
}
