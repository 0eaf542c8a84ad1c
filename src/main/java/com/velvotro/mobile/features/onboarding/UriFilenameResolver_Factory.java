/*
 * Supplies UriFilenameResolver objects built around an Android Context from the stored provider.
 * create() only wraps the provider, so no context is requested until a resolver is needed. Each
 * get() then resolves the context anew and constructs a new resolver via newInstance().
 */
package com.velvotro.mobile.features.onboarding;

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
    "KotlinInternalInJava",
    "cast"
})
public final class UriFilenameResolver_Factory implements Factory<UriFilenameResolver> {
  private final Provider<Context> contextProvider;

  public UriFilenameResolver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UriFilenameResolver get() {
    return newInstance(contextProvider.get());
  }

  public static UriFilenameResolver_Factory create(Provider<Context> contextProvider) {
    return new UriFilenameResolver_Factory(contextProvider);
  }

  public static UriFilenameResolver newInstance(Context context) {
    return new UriFilenameResolver(context);
  }
}
