/*
 * Supplies VoiceRecorderProvider objects to Dagger. Providers for the Android Context, the
 * VectorFeatures object and the SDK version source are stored once. Each get call resolves all
 * three and hands them to newInstance, which runs the VoiceRecorderProvider constructor. Callers
 * that already hold the three values can call newInstance directly and skip the providers.
 */
package com.velvotro.mobile.features.voice;

import android.content.Context;

import com.velvotro.mobile.features.VectorFeatures;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoiceRecorderProvider_Factory implements Factory<VoiceRecorderProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<BuildVersionSdkIntProvider> buildVersionSdkIntProvider;

  public VoiceRecorderProvider_Factory(Provider<Context> contextProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<BuildVersionSdkIntProvider> buildVersionSdkIntProvider) {
    this.contextProvider = contextProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.buildVersionSdkIntProvider = buildVersionSdkIntProvider;
  }

  /**
   * Each call fetches fresh values from the three providers in argument order (context, features,
   * SDK version) and builds a new recorder provider. A null provider stored at construction fails
   * here with a NullPointerException rather than earlier.
   */
  @Override
  public VoiceRecorderProvider get() {
    return newInstance(contextProvider.get(), vectorFeaturesProvider.get(), buildVersionSdkIntProvider.get());
  }

  public static VoiceRecorderProvider_Factory create(Provider<Context> contextProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<BuildVersionSdkIntProvider> buildVersionSdkIntProvider) {
    return new VoiceRecorderProvider_Factory(contextProvider, vectorFeaturesProvider, buildVersionSdkIntProvider);
  }

  public static VoiceRecorderProvider newInstance(Context context, VectorFeatures vectorFeatures,
      BuildVersionSdkIntProvider buildVersionSdkIntProvider) {
    return new VoiceRecorderProvider(context, vectorFeatures, buildVersionSdkIntProvider);
  }
}
