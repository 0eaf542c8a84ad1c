/*
 * Dagger factory that builds StringArrayProvider objects from Resources. get() pulls Resources
 * from the stored provider at call time and passes it through newInstance, returning a new object
 * every time.
 */
package com.velvotro.mobile.core.resources;

import android.content.res.Resources;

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
public final class StringArrayProvider_Factory implements Factory<StringArrayProvider> {
  public final Provider<Resources> resourcesProvider;

  public StringArrayProvider_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public StringArrayProvider get() {
    return newInstance(resourcesProvider.get());
  }

  public static StringArrayProvider_Factory create(Provider<Resources> resourcesProvider) {
    return new StringArrayProvider_Factory(resourcesProvider);
  }

  // Static constructor wrapper that lets callers with Resources already in hand skip the provider;
  // it does no checks of its own.
  public static StringArrayProvider newInstance(Resources resources) {
    return new StringArrayProvider(resources);
  }
}
