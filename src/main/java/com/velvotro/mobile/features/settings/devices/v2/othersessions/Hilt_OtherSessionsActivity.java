/*
 * Base activity that lets Hilt inject OtherSessionsActivity. The constructor registers a
 * context-available listener that calls inject once. inject builds an ActivityComponentManager on
 * first use and casts its component to OtherSessionsActivity_GeneratedInjector to fill the
 * subclass's fields. onCreate takes a SavedStateHandleHolder from the same manager and seeds it
 * with the default creation extras when it is invalid, and onDestroy clears it. The default
 * ViewModel factory is wrapped by Hilt's activity factory so Hilt ViewModels can be created for
 * this activity.
 */
package com.velvotro.mobile.features.settings.devices.v2.othersessions;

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

public abstract class Hilt_OtherSessionsActivity extends SimpleFragmentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager hands a fully built manager to
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;
  
  private final Object componentManagerLock = new Object();
  
  private SavedStateHandleHolder savedStateHandleHolder;
  
  private boolean injected = false;
  
  public Hilt_OtherSessionsActivity() {
    super(0);
    _initHiltInternal();
  }
  
  private void _initHiltInternal() {
    // The listener fires inside super.onCreate, so injected fields are already set when subclass
    // code after its super.onCreate call reads them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
  
  @CallSuper
  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }
  
  private void initSavedStateHandleHolder() {
    // The holder is set up only when the application hosts a Hilt component; otherwise
    // savedStateHandleHolder stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
  
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  
  @Override
  public final ActivityComponentManager componentManager() {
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
  
  public void inject() {
    // The flag makes a second call a no-op, so the fields are written only once.
    if (!injected) {
      injected = true;
      ((OtherSessionsActivity_GeneratedInjector) generatedComponent()).injectOtherSessionsActivity((OtherSessionsActivity) this);
    }
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
