/*
 * Adds Hilt injection to PstnDialActivity. The constructor registers a context listener that
 * injects fields once, through a component manager created lazily under a lock. On create, an
 * application set up with Hilt supplies a saved-state holder, primed with view model creation
 * extras, which is cleared on destroy. The cast in inject means every concrete subclass must be
 * PstnDialActivity.
 */
package com.velvotro.mobile.features.call.dialpad;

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

public abstract class Hilt_PstnDialActivity extends SimpleFragmentActivity implements GeneratedComponentManagerHolder {

    public Hilt_PstnDialActivity() {
        super(0);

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
     * Volatile so a thread that skips the lock still sees the manager fully built.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Overridable hook; componentManager calls it at most once per activity, inside the
     * synchronized block.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The inner null test repeats the outer one under the lock, so two racing threads cannot
        // each build a manager.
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
        // Without a Hilt-enabled application there is no holder, and the field stays null;
        // onDestroy's null check relies on this.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass factory and falls back to it for any view model Hilt
        // does not provide.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Raised before the injector call, so a repeated or nested call to inject returns without
     * injecting again.
     */
    private boolean injected = false;

    public void inject() {
        if (!injected) {
            injected = true;
            ((PstnDialActivity_GeneratedInjector) generatedComponent()).injectPstnDialActivity(((com.velvotro.mobile.features.call.dialpad.PstnDialActivity) this));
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
