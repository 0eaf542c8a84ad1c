/*
 * Fills the four dependency fields of a VectorSettingsPreferencesFragment. The providers are
 * captured when the injector is built and are asked for values only inside injectMembers.
 * injectMembers passes each value to a static per-field setter. The setters assign the field
 * directly and can also be used on their own to set one dependency.
 */
package com.velvotro.mobile.features.settings;

import com.velvotro.mobile.features.VectorFeatures;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VectorSettingsPreferencesFragment_MembersInjector implements MembersInjector<VectorSettingsPreferencesFragment> {
  // One provider per injected field, held unresolved until injectMembers runs.
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<FontScalePreferences> fontScalePreferencesProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<VectorLocale> vectorLocaleProvider;

  // Stores the four providers without calling get, so no preference or locale object is created
  // yet.
  public VectorSettingsPreferencesFragment_MembersInjector(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<FontScalePreferences> fontScalePreferencesProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<VectorLocale> vectorLocaleProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.fontScalePreferencesProvider = fontScalePreferencesProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  // Static factory that takes the same arguments in the same order as the constructor and returns
  // the injector as a MembersInjector.
  public static MembersInjector<VectorSettingsPreferencesFragment> create(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<FontScalePreferences> fontScalePreferencesProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<VectorLocale> vectorLocaleProvider) {
    return new VectorSettingsPreferencesFragment_MembersInjector(vectorPreferencesProvider, fontScalePreferencesProvider, vectorFeaturesProvider, vectorLocaleProvider);
  }

  // Fields are set in a fixed order, from vectorPreferences to vectorLocale, each right after its
  // provider's get. If a get throws, only the fields before it are filled. Calling it again
  // replaces all four fields.
  @Override
  public void injectMembers(VectorSettingsPreferencesFragment instance) {
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectFontScalePreferences(instance, fontScalePreferencesProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
    injectVectorLocale(instance, vectorLocaleProvider.get());
  }

  // Writes the field directly, which requires it to be non-private; a null value is stored
  // unchanged.
  @InjectedFieldSignature("com.velvotro.mobile.features.settings.VectorSettingsPreferencesFragment.vectorPreferences")
  public static void injectVectorPreferences(VectorSettingsPreferencesFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.VectorSettingsPreferencesFragment.fontScalePreferences")
  public static void injectFontScalePreferences(VectorSettingsPreferencesFragment instance,
      FontScalePreferences fontScalePreferences) {
    instance.fontScalePreferences = fontScalePreferences;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.VectorSettingsPreferencesFragment.vectorFeatures")
  public static void injectVectorFeatures(VectorSettingsPreferencesFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }

  // The last setter in the injection order; nothing here depends on the values set before it.
  @InjectedFieldSignature("com.velvotro.mobile.features.settings.VectorSettingsPreferencesFragment.vectorLocale")
  public static void injectVectorLocale(VectorSettingsPreferencesFragment instance,
      VectorLocale vectorLocale) {
    instance.vectorLocale = vectorLocale;
  }
}
