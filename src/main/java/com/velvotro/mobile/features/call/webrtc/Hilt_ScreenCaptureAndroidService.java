/*
 * Base service that injects ScreenCaptureAndroidService from Hilt's service component. onCreate
 * calls inject before super.onCreate, so injected fields are already set when
 * VectorAndroidService's onCreate runs. The component manager is created lazily under a lock and
 * reused for every later lookup.
 */
package com.velvotro.mobile.features.call.webrtc;

import androidx.annotation.CallSuper;

import com.velvotro.mobile.core.services.VectorAndroidService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "KotlinDeprecation",
    "deprecation",
    "ProtectedMemberInFinalClass",
    "ProtectedMemberInFinalClass"
})
public abstract class Hilt_ScreenCaptureAndroidService extends VectorAndroidService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Stops a second inject call from replacing fields that are already set.
  private boolean injected = false;

  public Hilt_ScreenCaptureAndroidService() {
    super(0);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The null check runs twice: once without the lock to keep the common path fast, and again
    // inside it so two threads racing here still create only one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ScreenCaptureAndroidService_GeneratedInjector) generatedComponent()).injectScreenCaptureAndroidService((ScreenCaptureAndroidService) this);
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
