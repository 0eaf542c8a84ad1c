/*
 * Supplies VectorLocaleProvider objects, each built from the SharedPreferences of the
 * DefaultPreferences-qualified provider. get() queries that provider and constructs a new object
 * every time. newInstance skips the provider for callers that already have a preferences object.
 */
package com.velvotro.mobile.features.settings;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.velvotro.mobile.core.di.DefaultPreferences")
@DaggerGenerated
public final class VectorLocaleProvider_Factory implements Factory<VectorLocaleProvider> {
  private final Provider<SharedPreferences> preferencesProvider;

  public VectorLocaleProvider_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public VectorLocaleProvider get() {
    // The preferences are resolved here, not in the constructor, so nothing is looked up until an
    // instance is requested.
    return newInstance(preferencesProvider.get());
  }

  public static VectorLocaleProvider_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new VectorLocaleProvider_Factory(preferencesProvider);
  }

  public static VectorLocaleProvider newInstance(SharedPreferences preferences) {
    return new VectorLocaleProvider(preferences);
  }
}
