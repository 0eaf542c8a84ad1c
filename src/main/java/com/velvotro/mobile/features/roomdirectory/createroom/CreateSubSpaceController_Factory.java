/*
 * Builds CreateSubSpaceController instances from a string provider and a room-alias error
 * formatter, the same two dependencies the create-room controller's factory uses; get() reads each
 * stored provider once and passes the values to the controller's constructor.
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
public final class CreateSubSpaceController_Factory implements Factory<CreateSubSpaceController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider;

  public CreateSubSpaceController_Factory(Provider<StringProvider> stringProvider,
      Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider) {
    this.stringProvider = stringProvider;
    this.roomAliasErrorFormatterProvider = roomAliasErrorFormatterProvider;
  }

  @Override
  public CreateSubSpaceController get() {
    // Provider lookups happen per call, so the scoping of the string provider and formatter
    // decides whether controllers share them.
    return newInstance(stringProvider.get(), roomAliasErrorFormatterProvider.get());
  }

  public static CreateSubSpaceController_Factory create(Provider<StringProvider> stringProvider,
      Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider) {
    return new CreateSubSpaceController_Factory(stringProvider, roomAliasErrorFormatterProvider);
  }

  /**
   * Lets callers holding both dependencies build a controller without providers.
   */
  public static CreateSubSpaceController newInstance(StringProvider stringProvider,
      RoomAliasErrorFormatter roomAliasErrorFormatter) {
    return new CreateSubSpaceController(stringProvider, roomAliasErrorFormatter);
  }
}
