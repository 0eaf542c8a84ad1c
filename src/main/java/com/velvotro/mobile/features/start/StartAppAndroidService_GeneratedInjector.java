/*
 * Declares the one method a service-scoped component exposes to fill StartAppAndroidService's
 * injected fields. Hilt_StartAppAndroidService.inject casts its component to this interface and
 * calls it.
 */
package com.velvotro.mobile.features.start;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StartAppAndroidService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface StartAppAndroidService_GeneratedInjector {
  void injectStartAppAndroidService(
      StartAppAndroidService startAppAndroidService);
}
