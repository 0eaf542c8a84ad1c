/*
 * Builds SpacePreviewController from two providers. get pulls an AvatarRenderer and a
 * StringProvider on every call and passes them to newInstance, which calls the constructor. create
 * only wraps the providers, so nothing is fetched until get runs.
 */
package com.velvotro.mobile.features.spaces.preview;

import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.home.AvatarRenderer;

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
    "rawtypes"
})
public final class SpacePreviewController_Factory implements Factory<SpacePreviewController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<StringProvider> stringProvider;

  public SpacePreviewController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public SpacePreviewController get() {
    // Both providers are asked each time get is called. Whether that yields a new or a shared
    // instance depends on each provider, not on this factory.
    return newInstance(avatarRendererProvider.get(), stringProvider.get());
  }

  public static SpacePreviewController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider) {
    return new SpacePreviewController_Factory(avatarRendererProvider, stringProvider);
  }

  public static SpacePreviewController newInstance(AvatarRenderer avatarRenderer,
      StringProvider stringProvider) {
    return new SpacePreviewController(avatarRenderer, stringProvider);
  }
}
