/*
 * Injects the SoftLogoutActivity dependencies once, when the activity first gets a context. The
 * constructor registers a context listener, that listener calls inject(), and a flag stops any
 * later call from injecting again.
 */
package com.velvotro.mobile.features.signout.soft;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velvotro.mobile.features.login.LoginActivity;

public abstract class Hilt_SoftLogoutActivity extends LoginActivity {
  /**
   * This is true once injection has started, so later inject() calls, whether from the context
   * callback or made directly, do nothing.
   */
  private boolean injected = false;

  public Hilt_SoftLogoutActivity() {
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

  @Override
  public void inject() {
    // The flag is set before the component call. The cast below needs the runtime object to be a
    // SoftLogoutActivity, or it throws ClassCastException.
    if (!injected) {
      injected = true;
      ((SoftLogoutActivity_GeneratedInjector) generatedComponent()).injectSoftLogoutActivity((SoftLogoutActivity) this);
    }
  }
}
