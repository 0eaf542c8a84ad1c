/*
 * Builds HomeFilteredRoomsController instances for Dagger from three providers: the room summary
 * item factory, the font scale preferences and the diff callback. The providers are stored at
 * construction and are not resolved there. Each call to get pulls a value from every provider and
 * passes them, in that order, to newInstance, which calls the controller constructor. Whether
 * repeated get calls share dependencies depends only on how each provider was bound.
 */
package com.velvotro.mobile.features.home.room.list.home;

import com.velvotro.mobile.features.home.room.list.RoomSummaryItemFactory;
import com.velvotro.mobile.features.settings.FontScalePreferences;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeFilteredRoomsController_Factory implements Factory<HomeFilteredRoomsController> {
  // Held as a provider rather than a value, so no item factory is obtained until get runs.
  private final Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider;

  private final Provider<FontScalePreferences> fontScalePreferencesProvider;

  private final Provider<RoomSummaryRoomListDiffCallback> roomSummaryRoomListDiffCallbackProvider;

  public HomeFilteredRoomsController_Factory(
      Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider,
      Provider<FontScalePreferences> fontScalePreferencesProvider,
      Provider<RoomSummaryRoomListDiffCallback> roomSummaryRoomListDiffCallbackProvider) {
    this.roomSummaryItemFactoryProvider = roomSummaryItemFactoryProvider;
    this.fontScalePreferencesProvider = fontScalePreferencesProvider;
    this.roomSummaryRoomListDiffCallbackProvider = roomSummaryRoomListDiffCallbackProvider;
  }

  @Override
  public HomeFilteredRoomsController get() {
    // Providers are asked in argument order: item factory, font scale preferences, diff callback.
    // A new controller is built on every call, and this factory keeps no cache.
    return newInstance(roomSummaryItemFactoryProvider.get(), fontScalePreferencesProvider.get(), roomSummaryRoomListDiffCallbackProvider.get());
  }

  // Static entry point for the wiring code; it has the same effect as calling the constructor.
  public static HomeFilteredRoomsController_Factory create(
      Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider,
      Provider<FontScalePreferences> fontScalePreferencesProvider,
      Provider<RoomSummaryRoomListDiffCallback> roomSummaryRoomListDiffCallbackProvider) {
    return new HomeFilteredRoomsController_Factory(roomSummaryItemFactoryProvider, fontScalePreferencesProvider, roomSummaryRoomListDiffCallbackProvider);
  }

  // Lets callers that already hold the three dependencies build a controller without going through
  // any provider.
  public static HomeFilteredRoomsController newInstance(
      RoomSummaryItemFactory roomSummaryItemFactory, FontScalePreferences fontScalePreferences,
      RoomSummaryRoomListDiffCallback roomSummaryRoomListDiffCallback) {
    return new HomeFilteredRoomsController(roomSummaryItemFactory, fontScalePreferences, roomSummaryRoomListDiffCallback);
  }
}
