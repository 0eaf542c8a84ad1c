/*
 * Hooks the invites activity into Hilt. The constructor registers a context-available listener
 * that calls inject once. inject gets the activity component through the lazily built
 * componentManager and has it fill the InvitesActivity subclass's members. onCreate takes a
 * saved-state holder from that manager when the application is a Hilt component manager, and
 * onDestroy clears it. The default view-model factory is routed through Hilt's activity factory,
 * with the superclass factory as fallback.
 */
package com.velvotro.mobile.features.home.room.list.home.invites;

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

public abstract class Hilt_InvitesActivity<VB extends ViewBinding> extends VectorBaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager without
     * taking the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps field injection to at most one run per activity instance, even if the listener fires
     * again.
     */
    private boolean injected = false;
    /**
     * Stays null unless onCreate ran with a Hilt application, which is why onDestroy checks it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public void inject() {
        if (!this.injected) {
            // Set before injecting, so a nested call to inject during injection returns without
            // injecting twice.
            this.injected = true;
            ((InvitesActivity_GeneratedInjector) this.generatedComponent()).injectInvitesActivity((InvitesActivity) this);
        }
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder createHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = createHolder;
            // An invalid holder is given the activity's default view-model creation extras.
            if (createHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Called at most once, from componentManager, so an override controls which manager every
     * later call returns.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Subclasses overriding onCreate must call this, or the saved-state holder is never set up.
     */
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Releases the holder once the activity is gone; skipped when onCreate found no Hilt
            // application.
            savedStateHandleHolder.clear();
        }
    }

    public Hilt_InvitesActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so injection runs as soon as ComponentActivity reports its
        // context during onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                Hilt_InvitesActivity.this.inject();
            }
        });
    }
}
