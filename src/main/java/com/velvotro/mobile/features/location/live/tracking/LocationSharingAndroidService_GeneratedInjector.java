/*
 * Entry point installed in the service component; Hilt_LocationSharingAndroidService casts its
 * component to this interface and calls the single method to fill the service's injected fields.
 */
package com.velvotro.mobile.features.location.live.tracking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationSharingAndroidService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface LocationSharingAndroidService_GeneratedInjector {
  void injectLocationSharingAndroidService(
      LocationSharingAndroidService locationSharingAndroidService);
}
