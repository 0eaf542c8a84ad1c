/*
 * Builds a ThemeProvider for dependency injection: the factory keeps a provider of Context, and
 * each get call asks that provider for a Context and passes it to the constructor, so every call
 * yields a new ThemeProvider.
 */
package com.velvotro.mobile.features.themes;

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
public final class ThemeProvider_Factory implements Factory<ThemeProvider> {
  private final Provider<Context> contextProvider;

  public ThemeProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ThemeProvider get() {
    return newInstance(contextProvider.get());
  }

  public static ThemeProvider_Factory create(Provider<Context> contextProvider) {
    return new ThemeProvider_Factory(contextProvider);
  }

  // Static path for callers that already hold a Context; get goes through it.
  public static ThemeProvider newInstance(Context context) {
    return new ThemeProvider(context);
  }
}
