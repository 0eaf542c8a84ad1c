/*
 * Dagger factory for DefaultAppNameProvider. create() wraps a Context provider, and each get()
 * reads a Context from it and passes it to newInstance, so every call yields a fresh instance.
 */
package com.velvotro.mobile.core.resources;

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
public final class DefaultAppNameProvider_Factory implements Factory<DefaultAppNameProvider> {
  public final Provider<Context> contextProvider;

  public DefaultAppNameProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultAppNameProvider get() {
    // get() and direct callers both go through newInstance, which keeps construction in one place.
    return newInstance(contextProvider.get());
  }

  public static DefaultAppNameProvider_Factory create(Provider<Context> contextProvider) {
    return new DefaultAppNameProvider_Factory(contextProvider);
  }

  public static DefaultAppNameProvider newInstance(Context context) {
    return new DefaultAppNameProvider(context);
  }
}
