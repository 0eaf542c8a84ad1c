/*
 * Base class for CreateDirectRoomActivity that ties it to Hilt. A listener registered in the
 * constructor injects the activity's members once its context is available. One component manager
 * is created lazily and backs both generatedComponent and inject. After onCreate, the view model
 * creation extras go to a saved-state holder that onDestroy clears, and view models are requested
 * through a Hilt factory that wraps the default one.
 */
package com.velvotro.mobile.features.createdirect;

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

public abstract class Hilt_CreateDirectRoomActivity extends SimpleFragmentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject take effect once; later calls return without injecting again.
   */
  private boolean injected = false;

  public Hilt_CreateDirectRoomActivity() {
    super(0);
    // Registering here, in the constructor, puts the listener in place before the activity's
    // context is delivered.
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

  /**
   * Hands the view model creation extras to the holder while it has none.
   */
  private void initSavedStateHandleHolder() {
    // The holder is only fetched when the application hosts a Hilt component, so otherwise it
    // stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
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
   * Public and not final, so a subclass can choose which manager the lazy creation builds.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The second null check inside the lock stops two threads that both saw null from each
    // creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the extras reach the holder only once the base activity has
    // finished creating.
    initSavedStateHandleHolder();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null if onCreate never fetched it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that Hilt-aware view models are served, and the default
    // factory handles the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting so that a re-entrant call cannot inject twice. The casts
      // assume the component implements the injector and that this object is a
      // CreateDirectRoomActivity; otherwise they throw ClassCastException.
      injected = true;
      ((CreateDirectRoomActivity_GeneratedInjector) generatedComponent()).injectCreateDirectRoomActivity((CreateDirectRoomActivity) this);
    }
  }
}
