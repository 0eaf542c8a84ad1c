/*
 * Builds VectorLocale from a Context, a BuildMeta and the DefaultPreferences-qualified
 * SharedPreferences. The scope metadata marks VectorLocale as Singleton, yet get() itself
 * constructs a new object on every call. Any single-instance guarantee must therefore come from
 * whatever holds this factory, not from get().
 */
package com.velvotro.mobile.features.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvotro.mobile.core.resources.BuildMeta;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.velvotro.mobile.core.di.DefaultPreferences")
@DaggerGenerated
public final class VectorLocale_Factory implements Factory<VectorLocale> {
  private final Provider<Context> contextProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public VectorLocale_Factory(Provider<Context> contextProvider,
      Provider<BuildMeta> buildMetaProvider, Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public VectorLocale get() {
    // The providers are queried in constructor-parameter order: context, then build meta, then
    // preferences. If one throws, the later ones are never queried.
    return newInstance(contextProvider.get(), buildMetaProvider.get(), preferencesProvider.get());
  }

  public static VectorLocale_Factory create(Provider<Context> contextProvider,
      Provider<BuildMeta> buildMetaProvider, Provider<SharedPreferences> preferencesProvider) {
    return new VectorLocale_Factory(contextProvider, buildMetaProvider, preferencesProvider);
  }

  /**
   * The arguments go straight to the VectorLocale constructor in the same order, with no checks or
   * defaults added.
   */
  public static VectorLocale newInstance(Context context, BuildMeta buildMeta,
      SharedPreferences preferences) {
    return new VectorLocale(context, buildMeta, preferences);
  }
}
