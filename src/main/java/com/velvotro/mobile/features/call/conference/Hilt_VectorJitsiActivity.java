/*
 * Gives VectorJitsiActivity its Hilt wiring. The constructor registers a listener that injects
 * fields once a context exists. Injection goes through the activity component, reached via a
 * lazily built component manager. In onCreate the saved-state holder is taken from that manager
 * and primed with view model creation extras, and onDestroy clears it. The cast in inject means
 * every concrete subclass must be VectorJitsiActivity.
 */
package com.velvotro.mobile.features.call.conference;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.velvotro.mobile.core.platform.VectorBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_VectorJitsiActivity<VB extends ViewBinding> extends VectorBaseActivity<VB> implements GeneratedComponentManagerHolder {

    public Hilt_VectorJitsiActivity() {
        super();

        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Members are injected as soon as the activity has a context.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built manager
     * written by another thread.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Left overridable so a subclass can supply its own manager; componentManager calls it at most
     * once per activity, under the lock.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        // Only an application set up with Hilt components has a holder to fetch. Otherwise the
        // field stays null, which is why onDestroy tests it first.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Layers Hilt's factory over the superclass factory, which still handles any view model
        // Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Set before the injector runs, so a repeated context callback or a nested call to inject does
     * nothing.
     */
    private boolean injected = false;

    public void inject() {
        if (!injected) {
            injected = true;
            ((com.velvotro.mobile.features.call.conference.VectorJitsiActivity_GeneratedInjector) generatedComponent()).injectVectorJitsiActivity(((com.velvotro.mobile.features.call.conference.VectorJitsiActivity) this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Release the view model creation extras held for this activity.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
