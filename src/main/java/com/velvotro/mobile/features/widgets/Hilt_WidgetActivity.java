/*
 * Base activity that prepares WidgetActivity for Hilt injection. A context-available listener
 * added in the constructor calls inject, which fetches the component from a lazily built
 * ActivityComponentManager and injects the activity exactly once. The onCreate method then links a
 * saved-state holder from the same manager, and onDestroy releases it. Its view model factory
 * defers to Hilt's activity factory, which in turn falls back to the default one.
 */
package com.velvotro.mobile.features.widgets;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.velvotro.mobile.core.platform.VectorBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WidgetActivity<VB extends ViewBinding> extends VectorBaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Published through a volatile field so the unlocked fast path in componentManager never sees a
   * half-built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Plain boolean, read and written only through inject.
   */
  private boolean injected = false;

  public Hilt_WidgetActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The component cannot be reached from the constructor; the listener defers injection until
    // the activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  @NonNull
  @Override
  public final ActivityComponentManager componentManager() {
    // Two null checks around the lock mean only the first caller pays for synchronization and
    // exactly one manager is stored.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @NonNull
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // Marking done first keeps a nested call from injecting twice; the cast fails with
      // ClassCastException if the component does not implement the injector interface.
      injected = true;
      ((WidgetActivity_GeneratedInjector) generatedComponent()).injectWidgetActivity((WidgetActivity) this);
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so injection has already happened by the time the holder is
    // fetched.
    initSavedStateHandleHolder();
  }

  @CallSuper
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null here means initSavedStateHandleHolder skipped because the application is not a Hilt
    // component manager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are only set on a holder that is still invalid; otherwise its current extras stay
      // in place.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory from the superclass serves any view model that Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
