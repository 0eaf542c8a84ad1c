/*
 * Base activity that injects ReviewTermsActivity through an activity-scoped component and ties
 * that component's saved-state holder to the activity's lifecycle. The constructor registers a
 * context-available listener that calls inject, and the injected flag keeps injection to a single
 * run. The component manager is built lazily, under double-checked locking, on first use. onCreate
 * sets up the SavedStateHandleHolder after the parent's onCreate and onDestroy clears it.
 * getDefaultViewModelProviderFactory routes view model creation through Hilt's default activity
 * factories.
 */
package com.velvotro.mobile.features.terms;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.velvotro.mobile.core.platform.SimpleFragmentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ReviewTermsActivity extends SimpleFragmentActivity implements GeneratedComponentManagerHolder {

    private final Object componentManagerLock = new Object();

    private volatile ActivityComponentManager componentManager;

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    private boolean injected = false;

    public Hilt_ReviewTermsActivity() {
        super(0);
        // Registering in the constructor, before any lifecycle callback, ensures the listener is
        // in place when the context becomes available.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only an application that holds a component manager can supply the holder; otherwise the
        // field stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // When the holder reports itself invalid, it is given the activity's default view
            // model creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Hilt injects the Activity if this is annotated with {@link
     * dagger.hilt.android.AndroidEntryPoint @AndroidEntryPoint}.
     */
    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a second context-available event or an
            // explicit call does not inject again.
            injected = true;
            ((ReviewTermsActivity_GeneratedInjector) this.generatedComponent()).injectReviewTermsActivity(
                    (ReviewTermsActivity) this);
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the parent's factory to Hilt's activity factory, so view models requested from
        // this activity go through the combined factory.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager, in which case there is
        // nothing to clear.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
