/*
 * Injects dependencies into a VectorUnifiedPushMessagingReceiver the first time a broadcast
 * arrives, then hands the broadcast to the parent MessagingReceiver. A volatile flag, checked both
 * outside and inside a lock, ensures that concurrent onReceive calls inject only once.
 */
package com.velvotro.mobile.core.pushers;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import org.unifiedpush.android.connector.MessagingReceiver;

public abstract class Hilt_VectorUnifiedPushMessagingReceiver extends MessagingReceiver {
  public volatile boolean injected = false;

  public final Object injectedLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((VectorUnifiedPushMessagingReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectVectorUnifiedPushMessagingReceiver((VectorUnifiedPushMessagingReceiver) this);
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Injection runs before super.onReceive so that fields are set before the parent handles the
    // intent. Subclasses that override this method must call it, as the CallSuper annotation
    // flags.
    inject(context);
    super.onReceive(context, intent);
  }
}
