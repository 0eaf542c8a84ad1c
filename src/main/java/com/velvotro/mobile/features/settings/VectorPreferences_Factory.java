/*
 * Assembles VectorPreferences from six dependencies: Context, Clock, BuildMeta, VectorFeatures,
 * DefaultPreferences-qualified SharedPreferences and StringProvider. Each is held as a provider.
 * The constructor and create only store those providers, so nothing is resolved until get() runs.
 * get() resolves all six and passes them to newInstance, making a new object on every call because
 * the scope metadata names no scope.
 */
package com.velvotro.mobile.features.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvotro.lib.core.utils.timer.Clock;
import com.velvotro.mobile.core.resources.BuildMeta;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.VectorFeatures;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.velvotro.mobile.core.di.DefaultPreferences")
@DaggerGenerated
public final class VectorPreferences_Factory implements Factory<VectorPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  /**
   * This is the DefaultPreferences-qualified binding named in the qualifier metadata, not just any
   * SharedPreferences.
   */
  private final Provider<SharedPreferences> defaultPrefsProvider;

  private final Provider<StringProvider> stringProvider;

  public VectorPreferences_Factory(Provider<Context> contextProvider, Provider<Clock> clockProvider,
      Provider<BuildMeta> buildMetaProvider, Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<SharedPreferences> defaultPrefsProvider, Provider<StringProvider> stringProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.defaultPrefsProvider = defaultPrefsProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public VectorPreferences get() {
    // Resolves the six providers left to right and hands the results straight to newInstance. If
    // any provider throws, get() fails and no VectorPreferences is built.
    return newInstance(contextProvider.get(), clockProvider.get(), buildMetaProvider.get(), vectorFeaturesProvider.get(), defaultPrefsProvider.get(), stringProvider.get());
  }

  public static VectorPreferences_Factory create(Provider<Context> contextProvider,
      Provider<Clock> clockProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<SharedPreferences> defaultPrefsProvider,
      Provider<StringProvider> stringProvider) {
    return new VectorPreferences_Factory(contextProvider, clockProvider, buildMetaProvider, vectorFeaturesProvider, defaultPrefsProvider, stringProvider);
  }

  /**
   * The positional arguments must follow the VectorPreferences constructor order, from context
   * first to stringProvider last.
   */
  public static VectorPreferences newInstance(Context context, Clock clock, BuildMeta buildMeta,
      VectorFeatures vectorFeatures, SharedPreferences defaultPrefs, StringProvider stringProvider) {
    return new VectorPreferences(context, clock, buildMeta, vectorFeatures, defaultPrefs, stringProvider);
  }
}
