/*
 * Base activity that connects InviteUsersToRoomActivity to Hilt's activity-level component. The
 * constructor registers a listener, so injection runs once a context becomes available. inject()
 * then casts the component to the entry-point interface to fill the subclass's fields. onCreate
 * prepares the SavedStateHandleHolder and onDestroy clears it, and the default view-model factory
 * is handed to Hilt.
 */
package com.velvotro.mobile.features.invite;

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

public abstract class Hilt_InviteUsersToRoomActivity extends SimpleFragmentActivity implements GeneratedComponentManagerHolder {
  /**
   * It is volatile so that the double-checked locking in componentManager() publishes a fully
   * built manager to every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() a no-op after its first run.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_InviteUsersToRoomActivity() {
    super(0);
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

  // Initializes the savedStateHandleHolder when the Application is a GeneratedComponentManager;
  // extras are set only if the holder is invalid.
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = ((ActivityComponentManager) componentManager()).getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate. If the Application is not a GeneratedComponentManager, the holder
    // is left null.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clear the extras held for the saved state handle.
    if (savedStateHandleHolder != null) {
      // The holder is null when the Application is not a GeneratedComponentManager, because
      // initSavedStateHandleHolder then never assigns it.
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent(){
    return this.componentManager().generatedComponent();
  }

  /**
   * Public and non-final, so a subclass can supply another manager; componentManager() calls it at
   * most once per activity.
   */
  public ActivityComponentManager createComponentManager(){
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager(){
    // The unlocked read skips the lock once the manager exists. The second check inside the lock
    // stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection does nothing.
      injected = true;
      ((InviteUsersToRoomActivity_GeneratedInjector) this.generatedComponent()).injectInviteUsersToRoomActivity((InviteUsersToRoomActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the inherited factory to Hilt, which combines it with its own view-model factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
