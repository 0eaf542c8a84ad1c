/*
 * Fills four fields of a VectorSettingsLabsFragment from Dagger providers: preferences,
 * lightweight settings storage, the threads manager and feature flags. The constructor and create
 * both just store the four providers. injectMembers then asks each provider for a value and passes
 * it to the matching static inject method, which assigns the field directly. The static methods
 * can also be called on their own to set a single field without going through a provider.
 */
package com.velvotro.mobile.features.settings.labs;

import com.velvotro.mobile.features.VectorFeatures;
import com.velvotro.mobile.features.home.room.threads.ThreadsManager;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.settings.LightweightSettingsStorage;

@DaggerGenerated
@QualifierMetadata
public final class VectorSettingsLabsFragment_MembersInjector implements MembersInjector<VectorSettingsLabsFragment> {
  /**
   * Providers are held instead of values, so every injectMembers call makes a new get() on each of
   * them. All four fields are final and are set only in the constructor.
   */
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider;

  private final Provider<ThreadsManager> threadsManagerProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  public VectorSettingsLabsFragment_MembersInjector(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<ThreadsManager> threadsManagerProvider,
      Provider<VectorFeatures> vectorFeaturesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.lightweightSettingsStorageProvider = lightweightSettingsStorageProvider;
    this.threadsManagerProvider = threadsManagerProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
  }

  public static MembersInjector<VectorSettingsLabsFragment> create(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<ThreadsManager> threadsManagerProvider,
      Provider<VectorFeatures> vectorFeaturesProvider) {
    // The arguments follow the constructor's order. All four providers have distinct generic
    // types, so passing them in the wrong position fails to compile.
    return new VectorSettingsLabsFragment_MembersInjector(vectorPreferencesProvider, lightweightSettingsStorageProvider, threadsManagerProvider, vectorFeaturesProvider);
  }

  @Override
  public void injectMembers(VectorSettingsLabsFragment instance) {
    // Fields are set in this order: preferences, storage, threads manager, features. Each provider
    // is queried exactly once per call. No value is checked here, so whatever a provider returns,
    // including null, is stored as is.
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectLightweightSettingsStorage(instance, lightweightSettingsStorageProvider.get());
    injectThreadsManager(instance, threadsManagerProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.labs.VectorSettingsLabsFragment.vectorPreferences")
  public static void injectVectorPreferences(VectorSettingsLabsFragment instance,
      VectorPreferences vectorPreferences) {
    // This is a plain field assignment. It, and the three assignments below, compile only while
    // the target field is visible from this package.
    instance.vectorPreferences = vectorPreferences;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.labs.VectorSettingsLabsFragment.lightweightSettingsStorage")
  public static void injectLightweightSettingsStorage(VectorSettingsLabsFragment instance,
      LightweightSettingsStorage lightweightSettingsStorage) {
    instance.lightweightSettingsStorage = lightweightSettingsStorage;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.labs.VectorSettingsLabsFragment.threadsManager")
  public static void injectThreadsManager(VectorSettingsLabsFragment instance,
      ThreadsManager threadsManager) {
    instance.threadsManager = threadsManager;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.labs.VectorSettingsLabsFragment.vectorFeatures")
  public static void injectVectorFeatures(VectorSettingsLabsFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }
}
