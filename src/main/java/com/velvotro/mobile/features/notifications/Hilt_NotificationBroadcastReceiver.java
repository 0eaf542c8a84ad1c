/*
 * Injects the notification receiver's dependencies the first time onReceive runs, using the
 * component obtained from the receiving Context. A volatile flag with double-checked locking makes
 * the injection happen once per receiver instance.
 */
package com.velvotro.mobile.features.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_NotificationBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          NotificationBroadcastReceiver_GeneratedInjector injector = ((NotificationBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context));
          // The cast of this throws ClassCastException unless the concrete receiver is a
          // NotificationBroadcastReceiver.
          injector.injectNotificationBroadcastReceiver(((NotificationBroadcastReceiver) this));
          // The flag is set only after injection finishes, so a thread that sees true on the
          // unlocked check also sees the assigned fields.
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
