/*
 * Builds AttachmentTypeSelectorViewModel objects that need a caller-supplied initial view state
 * besides the injected VectorFeatures and VectorPreferences. The factory keeps providers rather
 * than instances and resolves them on each get call, so the state comes from the caller while the
 * two dependencies come from the dependency graph. It does not implement Factory because its get
 * takes an argument.
 */
package com.velvotro.mobile.features.attachments;

import com.velvotro.mobile.features.VectorFeatures;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttachmentTypeSelectorViewModel_Factory {
  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public AttachmentTypeSelectorViewModel_Factory(Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  /**
   * Each call asks both providers afresh; whether the same objects come back depends on how those
   * providers are scoped.
   */
  public AttachmentTypeSelectorViewModel get(AttachmentTypeSelectorViewState initialState) {
    return newInstance(initialState, vectorFeaturesProvider.get(), vectorPreferencesProvider.get());
  }

  public static AttachmentTypeSelectorViewModel_Factory create(
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new AttachmentTypeSelectorViewModel_Factory(vectorFeaturesProvider, vectorPreferencesProvider);
  }

  public static AttachmentTypeSelectorViewModel newInstance(
      AttachmentTypeSelectorViewState initialState, VectorFeatures vectorFeatures,
      VectorPreferences vectorPreferences) {
    return new AttachmentTypeSelectorViewModel(initialState, vectorFeatures, vectorPreferences);
  }
}
