/*
 * Hilt injection for KeysBackupRestoreActivity is set up here. The constructor registers a
 * context-available listener that calls inject() once. inject() gets the activity component from a
 * lazily created ActivityComponentManager and asks it, through
 * KeysBackupRestoreActivity_GeneratedInjector, to fill the activity's fields. onCreate later
 * attaches the component's SavedStateHandleHolder, and onDestroy clears it. View models come from
 * a Hilt-aware factory that wraps the superclass default.
 */
package com.velvotro.mobile.features.crypto.keysbackup.restore;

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

public abstract class Hilt_KeysBackupRestoreActivity extends SimpleFragmentActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile so the double-checked locking in componentManager() publishes a fully built manager
    * to every thread that reads it.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Keeps injection to at most one pass, even if the context-available listener fires again.
    */
   private boolean injected = false;
   private SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_KeysBackupRestoreActivity() {
      super(0);
      // Registered in the constructor so the listener is already in place when the context is
      // first dispatched.
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         public void onContextAvailable(Context context) {
            Hilt_KeysBackupRestoreActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      // Only a Hilt-managed Application supplies the holder; otherwise the field stays null and
      // onDestroy has nothing to clear.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // An invalid holder is given the activity's default view model creation extras before any
         // view model reads it.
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
      // Hilt view models resolve through the activity component; other view models fall back to
      // the wrapped superclass factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before the component call, so a re-entrant call during injection
         // returns at once instead of injecting twice.
         this.injected = true;
         ((KeysBackupRestoreActivity_GeneratedInjector)this.generatedComponent()).injectKeysBackupRestoreActivity((KeysBackupRestoreActivity)this);
      }

   }

   @CallSuper
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after the superclass onCreate has finished, so the holder is looked up only once the
      // activity is created.
      this.initSavedStateHandleHolder();
   }

   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      // Null when the application was not a GeneratedComponentManager, because
      // initSavedStateHandleHolder then never stored a holder.
      if (holder != null) {
         holder.clear();
      }

   }

   public final ActivityComponentManager componentManager() {
      // The unlocked read skips synchronization once the manager exists; the second check under
      // the lock stops two racing threads from each building one.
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
