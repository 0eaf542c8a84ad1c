/*
 * Dagger factory that turns a Resources provider into DefaultLocaleProvider instances. get()
 * resolves Resources at call time and hands it to newInstance, which calls the constructor
 * directly.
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
public final class DefaultLocaleProvider_Factory implements Factory<DefaultLocaleProvider> {
  // Held as a provider rather than a value, so Resources is looked up only when get() runs, once
  // per call.
  public final Provider<Resources> resourcesProvider;

  public DefaultLocaleProvider_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DefaultLocaleProvider get() {
    return newInstance(resourcesProvider.get());
  }

  public static DefaultLocaleProvider_Factory create(Provider<Resources> resourcesProvider) {
    return new DefaultLocaleProvider_Factory(resourcesProvider);
  }

  public static DefaultLocaleProvider newInstance(Resources resources) {
    return new DefaultLocaleProvider(resources);
  }
}
