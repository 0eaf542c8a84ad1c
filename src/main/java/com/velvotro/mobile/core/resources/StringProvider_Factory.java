/*
 * Dagger factory that pairs a Resources provider with the StringProvider constructor. Each get()
 * call resolves Resources and builds a fresh StringProvider through newInstance.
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
public final class StringProvider_Factory implements Factory<StringProvider> {
  // Final, so the provider is fixed once create() or the constructor sets it; it is read again on
  // every get().
  public final Provider<Resources> resourcesProvider;

  public StringProvider_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public StringProvider get() {
    return newInstance(resourcesProvider.get());
  }

  public static StringProvider_Factory create(Provider<Resources> resourcesProvider) {
    return new StringProvider_Factory(resourcesProvider);
  }

  public static StringProvider newInstance(Resources resources) {
    return new StringProvider(resources);
  }
}
