/*
 * Hilt entry point on the service component. Hilt_CallAndroidService casts its component to this
 * type and calls the method below to fill its own fields.
 */
package com.velvotro.mobile.core.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@OriginatingElement(topLevelClass = CallAndroidService.class)
@GeneratedEntryPoint
public interface CallAndroidService_GeneratedInjector {
    public abstract void injectCallAndroidService(CallAndroidService callAndroidService);
}
