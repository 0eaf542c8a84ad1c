/*
 * Wires dependency injection into the QR code scanner activity. The constructor registers a
 * context-available listener that calls inject(). inject() lazily builds one
 * ActivityComponentManager per activity and hands the activity to
 * QrCodeScannerActivity_GeneratedInjector exactly once. After super.onCreate, the activity takes
 * the SavedStateHandleHolder from that manager, and onDestroy clears it. View models are created
 * through Hilt's activity factory, which wraps the default one.
 */
package com.velvotro.mobile.features.qrcode;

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

public abstract class Hilt_QrCodeScannerActivity<VB extends ViewBinding> extends VectorBaseActivity<VB> implements
        GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager() publishes a fully built
     * manager to any thread that reads it without the lock.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Stays null unless initSavedStateHandleHolder found a component-managing application, and
     * onDestroy relies on that null check.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Makes inject() a one-shot even if the context listener fires again; it is a plain field, so
     * it assumes calls come from one thread.
     */
    private boolean injected = false;

    public Hilt_QrCodeScannerActivity() {
        super();
        _initHiltInternal();
    }

    /**
     * The listener is registered in the constructor so injection happens as soon as a context
     * exists, before subclass code uses injected fields.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // With any other application type, the holder is never fetched, so no extras are set and
        // nothing is cleared later.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default view-model creation extras; a
            // valid one is left as it was.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Overridable, but it is only called from componentManager() under the lock, so at most one
     * result is kept.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The super factory is passed in as the fallback that Hilt's activity factory wraps.
        return DefaultViewModelFactories.getActivityFactory(
                Hilt_QrCodeScannerActivity.this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first unlocked check skips the lock once the manager exists, and the second check
        // stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((QrCodeScannerActivity_GeneratedInjector) generatedComponent()).injectQrCodeScannerActivity((QrCodeScannerActivity)  this
            );
        }
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point injection has usually already created the
        // component manager, so this reuses it.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Copies the field into a local so the null check and clear() act on the same reference.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
