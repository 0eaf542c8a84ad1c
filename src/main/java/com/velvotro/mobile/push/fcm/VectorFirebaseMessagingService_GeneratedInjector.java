package com.velvotro.mobile.push.fcm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@OriginatingElement(topLevelClass = VectorFirebaseMessagingService.class)
@GeneratedEntryPoint
public interface VectorFirebaseMessagingService_GeneratedInjector {
    /**
     * Hilt_VectorFirebaseMessagingService casts its service component to this interface, then calls this
     * method to fill the service's injected fields.
     */
    public abstract void injectVectorFirebaseMessagingService(VectorFirebaseMessagingService vectorFirebaseMessagingService);
}
