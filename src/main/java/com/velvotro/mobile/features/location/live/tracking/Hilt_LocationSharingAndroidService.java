/*
 * Creates a ServiceComponentManager for this service on first use and uses its component to fill
 * the service's fields in onCreate, before the superclass's onCreate runs. componentManager()
 * builds the manager once under a lock, and generatedComponent() delegates to it. inject() casts
 * that component to LocationSharingAndroidService_GeneratedInjector and runs field injection at
 * most once per instance.
 */
package com.velvotro.mobile.features.location.live.tracking;

import androidx.annotation.CallSuper;

import com.velvotro.mobile.core.services.VectorAndroidService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LocationSharingAndroidService extends VectorAndroidService implements GeneratedComponentManagerHolder {

    private volatile ServiceComponentManager componentManager;
    private boolean injected = false;
    private final Object componentManagerLock = new Object();

    public Hilt_LocationSharingAndroidService() {
        super(0);
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection runs first so the fields are already set when super.onCreate() runs.
        inject();
        super.onCreate();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((LocationSharingAndroidService_GeneratedInjector) generatedComponent())
                    .injectLocationSharingAndroidService(
                            (LocationSharingAndroidService) this);
        }
    }
}
