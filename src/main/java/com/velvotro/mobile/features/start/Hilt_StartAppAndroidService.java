/*
 * Base service that injects the concrete StartAppAndroidService through a per-service component.
 * componentManager builds its ServiceComponentManager at most once, using double-checked locking
 * on a volatile field, and generatedComponent and inject both go through it. The first of those
 * calls builds the manager. onCreate injects before calling the parent's onCreate, so injected
 * fields are already set when the parent's creation logic runs.
 */
package com.velvotro.mobile.features.start;

import androidx.annotation.CallSuper;

import com.velvotro.mobile.core.services.VectorAndroidService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_StartAppAndroidService extends VectorAndroidService implements GeneratedComponentManagerHolder {

    private final Object componentManagerLock = new Object();

    private volatile ServiceComponentManager componentManager;

    private boolean injected = false;

    public Hilt_StartAppAndroidService() {
        super(0);
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Hilt injects the Service if this is annotated with {@link
     * dagger.hilt.android.AndroidEntryPoint @AndroidEntryPoint}.
     */
    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so any later call to inject, including a
            // repeated or re-entrant one, does nothing.
            injected = true;
            ((StartAppAndroidService_GeneratedInjector) this.generatedComponent()).injectStartAppAndroidService(
                    (StartAppAndroidService) this);
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

}
