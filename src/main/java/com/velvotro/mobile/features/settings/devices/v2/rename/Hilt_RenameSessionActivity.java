/*
 * Abstract base for RenameSessionActivity that connects it to Hilt's activity component. The
 * constructor registers a context listener, so inject() runs once a Context is available. That
 * happens during androidx ComponentActivity's onCreate, before subclass code after super.onCreate.
 * One lazily created ActivityComponentManager serves injection, generatedComponent() and the
 * saved-state holder. onCreate prepares the SavedStateHandleHolder after the superclass call, and
 * onDestroy clears it.
 */
package com.velvotro.mobile.features.settings.devices.v2.rename;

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

public abstract class Hilt_RenameSessionActivity<VB extends ViewBinding> extends VectorBaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager() hands other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Private monitor for that lazy creation, so code that locks on the activity itself does not
   * contend with it.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Ensures inject() performs field injection at most once for this activity instance.
   */
  private boolean injected = false;

  /**
   * Stays null unless the application is a GeneratedComponentManager, which is why onDestroy
   * null-checks it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_RenameSessionActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, before any lifecycle callback, so injected fields are set by
    // the time super.onCreate returns.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // When the application hosts no Hilt component, this whole step is skipped and the holder
    // remains null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is seeded with this activity's default view-model creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  };

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unsynchronized check is the fast path once the manager exists. The second check inside
    // the lock stops two racing threads from each creating one.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands Hilt the superclass factory as its delegate, so view models are resolved through
    // Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  };

  public void inject() {
    // The flag is set before the injector call, so a repeat or re-entrant call does nothing. The
    // cast needs the component to implement RenameSessionActivity_GeneratedInjector and this
    // object to be a RenameSessionActivity.
    if (!injected) {
      injected = true;
      ((RenameSessionActivity_GeneratedInjector) generatedComponent()).injectRenameSessionActivity(
          (RenameSessionActivity) this);
    }
  }

  /**
   * Call super.onCreate().
   */
  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has already injected the
    // activity.
    initSavedStateHandleHolder();
  };

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application was not a GeneratedComponentManager, so there is nothing to clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  };
}
