/*
 * Injects EmojiReactionPickerActivity's fields through Hilt once the activity's context is
 * available, from a listener registered in the constructor. One component manager is created
 * lazily and shared by generatedComponent(), inject() and the saved-state setup. The saved-state
 * holder is read in onCreate and cleared in onDestroy.
 */
package com.velvotro.mobile.features.reactions;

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

/**
 * Base for EmojiReactionPickerActivity that wires Hilt injection into the activity; the activity component
 * is reached through componentManager().
 */
public abstract class Hilt_EmojiReactionPickerActivity<VB extends ViewBinding> extends VectorBaseActivity<VB> implements
        GeneratedComponentManagerHolder {
  /**
   * Volatile, so that the double-checked lock in componentManager() never gives another thread a
   * partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run at most once per instance, even if the context listener fires again.
   */
  private boolean injected = false;

  public Hilt_EmojiReactionPickerActivity() {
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

  private void initSavedStateHandleHolder() {
    // The holder is read only when the application holds a component; otherwise the field stays
    // null and onDestroy skips the clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When the holder reports itself invalid, it is given this activity's default view-model
      // creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Checked once without the lock and once inside it, so only one manager is ever created and
    // later calls skip the lock.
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
    // Wraps super's factory so that Hilt can build this activity's view models, with super's
    // factory as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**Hilt generated entry point. **/
  public void inject() {
    if (injected){
      return;
    }
    // Set before the injection call, so a nested call returns at once instead of injecting twice.
    injected = true;
    ((EmojiReactionPickerActivity_GeneratedInjector) generatedComponent()).injectEmojiReactionPickerActivity((EmojiReactionPickerActivity) this);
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
