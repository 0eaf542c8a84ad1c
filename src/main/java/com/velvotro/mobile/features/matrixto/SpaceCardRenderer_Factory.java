/*
 * Supplies SpaceCardRenderer objects built from an AvatarRenderer and a StringProvider. Unlike the
 * view-model factory, it implements Dagger's Factory, because every constructor argument comes
 * from the graph. get resolves both providers on each call and forwards them to newInstance.
 * Without a scope on the binding, each call yields a new renderer.
 */
package com.velvotro.mobile.features.matrixto;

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
public final class SpaceCardRenderer_Factory implements Factory<SpaceCardRenderer> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<StringProvider> stringProvider;

  public SpaceCardRenderer_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public SpaceCardRenderer get() {
    return newInstance(avatarRendererProvider.get(), stringProvider.get());
  }

  public static SpaceCardRenderer_Factory create(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider) {
    return new SpaceCardRenderer_Factory(avatarRendererProvider, stringProvider);
  }

  /**
   * Builds a renderer straight from the given dependencies without going through providers, for
   * callers that already hold both objects.
   */
  public static SpaceCardRenderer newInstance(AvatarRenderer avatarRenderer,
      StringProvider stringProvider) {
    return new SpaceCardRenderer(avatarRenderer, stringProvider);
  }
}
