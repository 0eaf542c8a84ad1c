/*
 * Builds IncomingShareController instances for the injector from two providers, a
 * RoomSummaryItemFactory and a StringProvider.
 */
package com.velvotro.mobile.features.share;

import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.home.room.list.RoomSummaryItemFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IncomingShareController_Factory implements Factory<IncomingShareController> {
  private final Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider;

  private final Provider<StringProvider> stringProvider;

  public IncomingShareController_Factory(
      Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider,
      Provider<StringProvider> stringProvider) {
    this.roomSummaryItemFactoryProvider = roomSummaryItemFactoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public IncomingShareController get() {
    // Each call reads both providers again and constructs a new controller; whether the two
    // dependencies are shared depends on their own bindings.
    return newInstance(roomSummaryItemFactoryProvider.get(), stringProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get() is called.
   */
  public static IncomingShareController_Factory create(
      Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider,
      Provider<StringProvider> stringProvider) {
    return new IncomingShareController_Factory(roomSummaryItemFactoryProvider, stringProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a controller without providers; the
   * argument order matches the constructor.
   */
  public static IncomingShareController newInstance(RoomSummaryItemFactory roomSummaryItemFactory,
      StringProvider stringProvider) {
    return new IncomingShareController(roomSummaryItemFactory, stringProvider);
  }
}
