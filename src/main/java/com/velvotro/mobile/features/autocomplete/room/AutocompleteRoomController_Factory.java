/*
 * Supplies AutocompleteRoomController instances to Dagger. get() pulls an AvatarRenderer from the
 * held provider and passes it to newInstance, which calls the controller's constructor, so each
 * call to get() builds a new controller.
 */
package com.velvotro.mobile.features.autocomplete.room;

import com.velvotro.mobile.features.home.AvatarRenderer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutocompleteRoomController_Factory implements Factory<AutocompleteRoomController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public AutocompleteRoomController_Factory(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public AutocompleteRoomController get() {
    // The renderer is requested at the moment of construction and not cached here, so each
    // controller receives whatever the provider returns at that time.
    return newInstance(avatarRendererProvider.get());
  }

  public static AutocompleteRoomController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new AutocompleteRoomController_Factory(avatarRendererProvider);
  }

  public static AutocompleteRoomController newInstance(AvatarRenderer avatarRenderer) {
    return new AutocompleteRoomController(avatarRenderer);
  }
}
