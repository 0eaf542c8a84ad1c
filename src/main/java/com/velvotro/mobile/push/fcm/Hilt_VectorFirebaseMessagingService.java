/*
 * Hilt's base for the messaging service: onCreate injects the subclass's fields through a service
 * component that is built lazily, once, and cast to the generated injector interface.
 */
package com.velvotro.mobile.push.fcm;

import androidx.annotation.CallSuper;
import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_VectorFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_VectorFirebaseMessagingService() {
        super();
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Injection comes before super.onCreate, so the fields are set before the base class's
        // onCreate runs.
        inject();
        super.onCreate();
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public void inject() {
        // The flag turns any later inject call into a no-op.
        if (!injected) {
            injected = true;
            ((VectorFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectVectorFirebaseMessagingService((VectorFirebaseMessagingService) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // The volatile field lets this unlocked check see a fully built manager. The recheck under
        // the lock stops two threads from each creating one.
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
