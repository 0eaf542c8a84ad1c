/*
 * Base class that connects AnalyticsOptInActivity to Hilt. The constructor registers a listener so
 * inject() runs once the activity has a Context; inject() fetches the activity component from a
 * lazily created ActivityComponentManager and casts it to AnalyticsOptInActivity_GeneratedInjector
 * to fill fields. onCreate sets up a SavedStateHandleHolder from that manager, and onDestroy
 * clears it, while the default ViewModel factory is routed through Hilt.
 */
package com.velvotro.mobile.features.analytics.ui.consent;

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

public abstract class Hilt_AnalyticsOptInActivity<VB extends ViewBinding> extends VectorBaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * volatile together with componentManagerLock gives double-checked locking in
   * componentManager(), so racing threads end up sharing one manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() call the injector at most once per activity instance, even if it is invoked
   * again.
   */
  private boolean injected = false;

  public Hilt_AnalyticsOptInActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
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

  /**
   * Creates the manager that holds this activity's component. Can be overridden if needed.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt's activity factory helper, whose result is returned to
    // the ViewModel machinery in its place.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AnalyticsOptInActivity_GeneratedInjector) generatedComponent()).injectAnalyticsOptInActivity((AnalyticsOptInActivity) this);
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Hands the default creation extras to the holder when it has no valid ones yet.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate; componentManager() creates the manager on demand if injection has
    // not already done so.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager or when onCreate never set the
    // holder up.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
