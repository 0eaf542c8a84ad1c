/*
 * Supplies ScreenCaptureServiceConnection objects built from a Context taken from a Provider. No
 * scope is declared, so each get builds a new connection. newInstance lets callers build one from
 * a Context they already hold.
 */
package com.velvotro.mobile.features.call.webrtc;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScreenCaptureServiceConnection_Factory implements Factory<ScreenCaptureServiceConnection> {
  private final Provider<Context> contextProvider;

  public ScreenCaptureServiceConnection_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScreenCaptureServiceConnection get() {
    // The Context is looked up on each call rather than at construction, so the factory holds only
    // the provider and never a Context.
    return newInstance(contextProvider.get());
  }

  public static ScreenCaptureServiceConnection_Factory create(Provider<Context> contextProvider) {
    return new ScreenCaptureServiceConnection_Factory(contextProvider);
  }

  public static ScreenCaptureServiceConnection newInstance(Context context) {
    return new ScreenCaptureServiceConnection(context);
  }
}
