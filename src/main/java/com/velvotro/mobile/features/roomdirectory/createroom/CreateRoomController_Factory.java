/*
 * Builds CreateRoomController instances for Dagger: the constructor keeps providers for the string
 * provider and the room-alias error formatter, and each get() pulls one value from each and passes
 * them to the controller's constructor.
 */
package com.velvotro.mobile.features.roomdirectory.createroom;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateRoomController_Factory implements Factory<CreateRoomController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider;

  public CreateRoomController_Factory(Provider<StringProvider> stringProvider,
      Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider) {
    this.stringProvider = stringProvider;
    this.roomAliasErrorFormatterProvider = roomAliasErrorFormatterProvider;
  }

  @Override
  public CreateRoomController get() {
    // Asks both providers on every call, so whether the dependencies are shared or fresh depends
    // on how those providers are scoped.
    return newInstance(stringProvider.get(), roomAliasErrorFormatterProvider.get());
  }

  public static CreateRoomController_Factory create(Provider<StringProvider> stringProvider,
      Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider) {
    return new CreateRoomController_Factory(stringProvider, roomAliasErrorFormatterProvider);
  }

  /**
   * Static path that skips providers, for callers that already hold both dependencies.
   */
  public static CreateRoomController newInstance(StringProvider stringProvider,
      RoomAliasErrorFormatter roomAliasErrorFormatter) {
    return new CreateRoomController(stringProvider, roomAliasErrorFormatter);
  }
}
