/*
 * Attach runs in a fixed order: the parent's onAttach, then creation of the wrapped context, then
 * field injection, each done only once. getContext and onGetLayoutInflater return contexts wrapped
 * around this fragment. The component is looked up through a manager built on first demand and
 * shared by later calls.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import com.velvotro.mobile.databinding.FragmentFtueAuthUseCaseBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of FtueAuthUseCaseFragment: gives the fragment its component (through the activity's) and injects its fields when it
 * is attached.
 */
public abstract class Hilt_FtueAuthUseCaseFragment extends AbstractFtueAuthFragment<FragmentFtueAuthUseCaseBinding> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, kept after the first attach or getContext call.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile, so threads that skip the lock still see the manager fully constructed.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Checked and set in inject; because it is set before the injector runs, the two onAttach
   * overloads inject only once.
   */
  private boolean injected = false;

  Hilt_FtueAuthUseCaseFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Runs before anything else, since the context wrapper needs the host that the parent's attach
    // sets.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Uses the parent's getContext; the override in this class would call back here and recurse
      // while the field is null.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // With no host there is nothing to wrap, so null is returned instead of the held wrapper.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the parent's inflater context around this fragment, so views inflated from it can
    // reach the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: after creation, readers skip the lock; under the lock, a second null
    // check keeps a racing thread from building another manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FtueAuthUseCaseFragment_GeneratedInjector) this.generatedComponent()).injectFtueAuthUseCaseFragment(UnsafeCasts.<FtueAuthUseCaseFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from this fragment's component; all others fall back to the parent's
    // default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
