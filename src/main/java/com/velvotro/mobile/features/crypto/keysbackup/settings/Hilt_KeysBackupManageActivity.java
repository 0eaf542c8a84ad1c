/*
 * Hilt injection for KeysBackupManageActivity is set up here. A context-available listener added
 * in the constructor triggers a single inject() call. That call obtains the activity component
 * from a lazily built ActivityComponentManager and injects the activity through
 * KeysBackupManageActivity_GeneratedInjector. The SavedStateHandleHolder is taken in onCreate and
 * cleared in onDestroy, and view models use a Hilt-aware factory that wraps the default.
 */
package com.velvotro.mobile.features.crypto.keysbackup.settings;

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

public abstract class Hilt_KeysBackupManageActivity extends SimpleFragmentActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile, so a thread reading the field outside the lock in componentManager() sees a
    * completely constructed manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Stops a second injection pass if the context listener is invoked more than once.
    */
   private boolean injected = false;
   private SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_KeysBackupManageActivity() {
      super(0);
      // The listener must exist before the context is dispatched, which is why it is added during
      // construction.
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         public void onContextAvailable(Context context) {
            Hilt_KeysBackupManageActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      // Without a Hilt-managed Application no holder is stored, and onDestroy's null check then
      // skips clearing.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // An invalid holder receives the default creation extras so that saved state can be
         // supplied to view models.
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Delegates Hilt view models to the activity component and leaves all others to the
      // superclass factory passed in.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // Set before injecting, so re-entrant calls made while injection runs return immediately.
         this.injected = true;
         ((KeysBackupManageActivity_GeneratedInjector)this.generatedComponent()).injectKeysBackupManageActivity((KeysBackupManageActivity)this);
      }

   }

   @CallSuper
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The holder is initialised after the superclass onCreate returns.
      this.initSavedStateHandleHolder();
   }

   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      // Null if initSavedStateHandleHolder skipped storage because the application was not a
      // GeneratedComponentManager.
      if (holder != null) {
         holder.clear();
      }

   }

   public final ActivityComponentManager componentManager() {
      // Double-checked locking: the fast path avoids the lock once the manager is set, and the
      // recheck inside prevents duplicate creation under contention.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }
}
