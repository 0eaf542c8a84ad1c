/*
 * Hilt base for VectorSyncAndroidService on top of the SDK's SyncAndroidService. onCreate fills
 * the subclass's fields through the service component before the parent sets up, and the component
 * manager is built once, on first use.
 */
package com.velvotro.mobile.core.services;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.gallarel.android.sdk.api.session.sync.job.SyncAndroidService;

public abstract class Hilt_VectorSyncAndroidService extends SyncAndroidService implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    @CallSuper
    public void onCreate() {
        // Runs first, so the fields injected into the subclass exist by the time
        // SyncAndroidService.onCreate runs.
        inject();
        super.onCreate();
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public void inject() {
        // The flag flips before the call, so a second onCreate or a direct inject() call does not
        // inject again.
        if (!injected) {
            injected = true;
            ((VectorSyncAndroidService_GeneratedInjector) generatedComponent()).injectVectorSyncAndroidService((VectorSyncAndroidService) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
