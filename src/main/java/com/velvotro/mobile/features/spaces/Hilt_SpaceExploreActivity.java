/*
 * Hilt base for the space explore screen: the constructor defers field injection until a context
 * exists, onCreate ties the saved-state holder of the component in, and onDestroy clears it.
 * componentManager() builds the one component manager lazily, and both generatedComponent() and
 * the saved-state setup use it.
 */
package com.velvotro.mobile.features.spaces;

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
 * Base for SpaceExploreActivity that ties field injection into the activity lifecycle. inject()
 * casts this to SpaceExploreActivity, so only that class can extend it without a
 * ClassCastException.
 */
public abstract class Hilt_SpaceExploreActivity<VB extends ViewBinding> extends VectorBaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() first runs; volatile, so a manager published under the lock is
   * seen in full without taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set once inject() has run, so the fields are never injected twice.
   */
  private boolean injected = false;

  /**
   * The listener registered here makes the injection wait until ComponentActivity reports a
   * context during onCreate; the constructor has no Context to inject with.
   */
  public Hilt_SpaceExploreActivity() {
    super();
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

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  /**
   * Skipped when the Application is not a GeneratedComponentManager. A holder still marked invalid
   * receives the default creation extras before any view model asks for a SavedStateHandle.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Hilt handles the view models it knows, and everything else goes to the parent's factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The holder stays null when the Application is not a component manager, hence the check before
   * clearing.
   */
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Double-checked locking keeps this to one manager when threads race, and only the first call
   * pays for the lock.
   */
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
   * injected is flipped before the injector runs, so a repeat call during injection returns at
   * once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((SpaceExploreActivity_GeneratedInjector) generatedComponent()).injectSpaceExploreActivity((SpaceExploreActivity) this);
    }
  }
}
