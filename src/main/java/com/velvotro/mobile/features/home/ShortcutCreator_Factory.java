/*
 * Builds ShortcutCreator instances in two steps. It first runs the constructor with a Context, an
 * AvatarRenderer, a DimensionConverter and a BuildMeta taken from providers. It then sets
 * vectorPreferences as a field through ShortcutCreator_MembersInjector. The factory holds five
 * providers, but newInstance takes only the four constructor arguments, so the preferences reach
 * the object by field injection alone.
 */
package com.velvotro.mobile.features.home;

import android.content.Context;

import com.velvotro.mobile.core.resources.BuildMeta;
import com.velvotro.mobile.core.utils.DimensionConverter;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShortcutCreator_Factory implements Factory<ShortcutCreator> {
  private final Provider<Context> contextProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  /**
   * This is the only provider not passed to the constructor. get() uses it after construction to
   * fill a field.
   */
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public ShortcutCreator_Factory(Provider<Context> contextProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<BuildMeta> buildMetaProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public ShortcutCreator get() {
    // The four constructor values are fetched and the object is built before the preferences are
    // fetched. Code inside the ShortcutCreator constructor therefore runs while vectorPreferences
    // is still unset.
    ShortcutCreator instance = newInstance(contextProvider.get(), avatarRendererProvider.get(), dimensionConverterProvider.get(), buildMetaProvider.get());
    // If this step is skipped, the returned instance has no preferences.
    ShortcutCreator_MembersInjector.injectVectorPreferences(instance, vectorPreferencesProvider.get());
    return instance;
  }

  public static ShortcutCreator_Factory create(Provider<Context> contextProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<BuildMeta> buildMetaProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new ShortcutCreator_Factory(contextProvider, avatarRendererProvider, dimensionConverterProvider, buildMetaProvider, vectorPreferencesProvider);
  }

  /**
   * Builds the object without setting vectorPreferences. Callers that use this path directly must
   * inject that field themselves.
   */
  public static ShortcutCreator newInstance(Context context, AvatarRenderer avatarRenderer,
      DimensionConverter dimensionConverter, BuildMeta buildMeta) {
    return new ShortcutCreator(context, avatarRenderer, dimensionConverter, buildMeta);
  }
}
