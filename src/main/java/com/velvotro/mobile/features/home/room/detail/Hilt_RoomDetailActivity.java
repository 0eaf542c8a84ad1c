/*
 * Base activity for RoomDetailActivity that connects it to a Hilt activity component. It lazily
 * creates a single ActivityComponentManager, injects the activity's members once a context is
 * available, and routes default ViewModel creation through Hilt's activity factory. Injection is
 * started by a context-available listener that the constructor registers, not by a direct call in
 * onCreate. onCreate then gets the SavedStateHandleHolder from the component manager, and
 * onDestroy clears it.
 */
package com.velvotro.mobile.features.home.room.detail;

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

public abstract class Hilt_RoomDetailActivity<VB extends ViewBinding> extends VectorBaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * volatile so that the double-checked locking in componentManager hands a fully built manager
     * to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector is called, so a second inject call on the same instance skips
     * injection.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_RoomDetailActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_RoomDetailActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Double-checked locking: the unlocked null test avoids taking the lock after the first
     * creation, and the second test inside the lock stops two threads from both calling
     * createComponentManager.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs only when the application implements GeneratedComponentManager; otherwise the holder
     * stays null and onDestroy skips clearing it. A holder that reports itself invalid is given
     * this activity's default ViewModel creation extras.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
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
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }

    /**
     * Casts generatedComponent to RoomDetailActivity_GeneratedInjector and this to
     * RoomDetailActivity, so injection works only when the concrete activity is a
     * RoomDetailActivity; any other subclass fails the cast.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((RoomDetailActivity_GeneratedInjector) generatedComponent()).injectRoomDetailActivity((RoomDetailActivity) this);
        }
    }
}
