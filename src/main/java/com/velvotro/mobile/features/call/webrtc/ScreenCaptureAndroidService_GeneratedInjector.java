/*
 * Entry point in Hilt's service component. Hilt_ScreenCaptureAndroidService casts its component to
 * this interface and calls injectScreenCaptureAndroidService from its guarded inject method.
 */
package com.velvotro.mobile.features.call.webrtc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScreenCaptureAndroidService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface ScreenCaptureAndroidService_GeneratedInjector {
  void injectScreenCaptureAndroidService(ScreenCaptureAndroidService screenCaptureAndroidService);
}
