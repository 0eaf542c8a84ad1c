/*
 * Hilt's fragment component implements this method to fill the sheet's @Inject fields, here
 * activeSessionHolder, so they are set before onViewCreated reads them.
 */
package com.velvotro.mobile.features.settings.devices;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, which injects DeviceVerificationInfoBottomSheet through this method.
 */
@OriginatingElement(
    topLevelClass = DeviceVerificationInfoBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeviceVerificationInfoBottomSheet_GeneratedInjector {
  void injectDeviceVerificationInfoBottomSheet(DeviceVerificationInfoBottomSheet deviceVerificationInfoBottomSheet);
}
