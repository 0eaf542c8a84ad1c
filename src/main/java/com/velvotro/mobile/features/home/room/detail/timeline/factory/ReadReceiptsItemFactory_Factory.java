/*
 * Supplies ReadReceiptsItemFactory objects built from an AvatarRenderer and a Session. Each is
 * fetched from its provider on every get() and passed to newInstance, which calls the
 * ReadReceiptsItemFactory constructor.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.factory;

import com.velvotro.mobile.features.home.AvatarRenderer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReadReceiptsItemFactory_Factory implements Factory<ReadReceiptsItemFactory> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  // This provider is read on every get(), so whether different ReadReceiptsItemFactory objects see
  // the same Session depends on how the provider handed in here is scoped.
  private final Provider<Session> sessionProvider;

  public ReadReceiptsItemFactory_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<Session> sessionProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ReadReceiptsItemFactory get() {
    return newInstance(avatarRendererProvider.get(), sessionProvider.get());
  }

  public static ReadReceiptsItemFactory_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<Session> sessionProvider) {
    return new ReadReceiptsItemFactory_Factory(avatarRendererProvider, sessionProvider);
  }

  // Builds the object directly from resolved values without touching either provider.
  public static ReadReceiptsItemFactory newInstance(AvatarRenderer avatarRenderer,
      Session session) {
    return new ReadReceiptsItemFactory(avatarRenderer, session);
  }
}
