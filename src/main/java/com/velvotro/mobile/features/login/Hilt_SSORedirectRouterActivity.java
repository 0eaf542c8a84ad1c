/*
 * Injects dependencies into the activity that routes SSO redirects, which extends
 * AppCompatActivity directly. Both constructors register a context-available listener that calls
 * inject() once. inject() casts the lazily created activity component to
 * SSORedirectRouterActivity_GeneratedInjector and hands it this instance. onCreate attaches a
 * SavedStateHandleHolder from that component manager, onDestroy clears it, and the default
 * view-model factory is routed through Hilt.
 */
package com.velvotro.mobile.features.login;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SSORedirectRouterActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Read outside the lock in componentManager(), so volatile is needed for a thread to see the
   * fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guard checked and set by inject(), so the injector runs at most once for this activity
   * instance.
   */
  private boolean injected = false;

  public Hilt_SSORedirectRouterActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Forwards a content layout id to AppCompatActivity and still registers the injection listener,
   * so both construction paths inject.
   */
  public Hilt_SSORedirectRouterActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener makes injection happen when the context becomes available, without subclasses
    // having to call inject() themselves.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // If the application does not host Hilt components, no holder is bound and
    // savedStateHandleHolder remains null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the activity's default view-model creation extras before any
      // saved-state handle is created from it.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check avoids synchronising after the first call, and the
    // inner check keeps a second manager from being created.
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
   * Reached only through componentManager(), which calls it once per instance; subclasses may
   * override it to return another manager.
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
    // Hilt view models are served from this activity's component, and all other view models fall
    // back to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first means a nested inject() call made during injection does nothing.
      injected = true;
      ((SSORedirectRouterActivity_GeneratedInjector) generatedComponent()).injectSSORedirectRouterActivity((SSORedirectRouterActivity) this);
    }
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
    // The null check covers an application that is not a GeneratedComponentManager, where onCreate
    // never assigned a holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
