/*
 * Dagger factory that builds a new ColorProvider from a Context each time get() is called. The
 * Context comes from the stored provider only at that moment, so nothing is fetched until a
 * ColorProvider is asked for.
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
public final class ColorProvider_Factory implements Factory<ColorProvider> {
  public final Provider<Context> contextProvider;

  public ColorProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorProvider get() {
    return newInstance(contextProvider.get());
  }

  public static ColorProvider_Factory create(Provider<Context> contextProvider) {
    return new ColorProvider_Factory(contextProvider);
  }

  // Static path for callers that already hold a Context; it caches nothing and reuses no instance.
  public static ColorProvider newInstance(Context context) {
    return new ColorProvider(context);
  }
}
