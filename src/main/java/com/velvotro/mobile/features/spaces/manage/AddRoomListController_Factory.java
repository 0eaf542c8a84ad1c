/*
 * Supplies AddRoomListController instances to Dagger from an avatar renderer provider. Each get
 * call builds a new controller, and the static newInstance builds one from a renderer that has
 * already been obtained.
 */
package com.velvotro.mobile.features.spaces.manage;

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
public final class AddRoomListController_Factory implements Factory<AddRoomListController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public AddRoomListController_Factory(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public AddRoomListController get() {
    // The renderer is fetched on each call, so whether controllers share it depends on how its
    // provider is scoped.
    return newInstance(avatarRendererProvider.get());
  }

  public static AddRoomListController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new AddRoomListController_Factory(avatarRendererProvider);
  }

  // Skips the provider and constructs the controller directly from the given renderer.
  public static AddRoomListController newInstance(AvatarRenderer avatarRenderer) {
    return new AddRoomListController(avatarRenderer);
  }
}
