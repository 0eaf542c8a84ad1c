/*
 * Provides a KeyguardManager by passing a Context to LockScreenModule.provideKeyguardManager.
 * Unlike the BiometricManager factory, this Context carries no qualifier, so it comes from the
 * unqualified Context binding in the graph.
 */
package com.velvotro.mobile.features.pin.lockscreen.di;

import android.app.KeyguardManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockScreenModule_ProvideKeyguardManagerFactory implements Factory<KeyguardManager> {
  private final Provider<Context> contextProvider;

  public LockScreenModule_ProvideKeyguardManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyguardManager get() {
    // The Context is fetched anew on each call, and the module's result is null-checked before it
    // is returned.
    return provideKeyguardManager(contextProvider.get());
  }

  public static LockScreenModule_ProvideKeyguardManagerFactory create(
      Provider<Context> contextProvider) {
    return new LockScreenModule_ProvideKeyguardManagerFactory(contextProvider);
  }

  public static KeyguardManager provideKeyguardManager(Context context) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LockScreenModule.INSTANCE.provideKeyguardManager(context));
  }
}
