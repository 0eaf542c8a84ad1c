/*
 * Creates VectorFileLogger instances from a Context and VectorPreferences obtained through
 * providers. The scope metadata names javax.inject.Singleton, so keeping a single logger is left
 * to the component that wraps this factory. The factory itself does not cache, and every get call
 * builds a new logger.
 */
package com.velvotro.mobile.features.rageshake;

import android.content.Context;

import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VectorFileLogger_Factory implements Factory<VectorFileLogger> {
  private final Provider<Context> contextProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public VectorFileLogger_Factory(Provider<Context> contextProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public VectorFileLogger get() {
    // The context is resolved before the preferences, which matches the constructor's parameter
    // order.
    return newInstance(contextProvider.get(), vectorPreferencesProvider.get());
  }

  public static VectorFileLogger_Factory create(Provider<Context> contextProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new VectorFileLogger_Factory(contextProvider, vectorPreferencesProvider);
  }

  public static VectorFileLogger newInstance(Context context,
      VectorPreferences vectorPreferences) {
    return new VectorFileLogger(context, vectorPreferences);
  }
}
