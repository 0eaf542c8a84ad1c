/*
 * Fills the injectable fields of a HomeRoomListFragment: the user preferences provider, the
 * headers controller and the rooms controller. injectMembers resolves each of the three providers
 * once per call. It writes each result into the fragment through the static inject methods, always
 * in that fixed order. Those static methods assign the fragment fields directly, so they can also
 * be called one at a time with values from elsewhere.
 */
package com.velvotro.mobile.features.home.room.list.home;

import com.velvotro.mobile.core.resources.UserPreferencesProvider;
import com.velvotro.mobile.features.home.room.list.home.header.HomeRoomsHeadersController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeRoomListFragment_MembersInjector implements MembersInjector<HomeRoomListFragment> {
  // Resolved on every injectMembers call, so each injection receives whatever instance the binding
  // hands out at that moment.
  private final Provider<UserPreferencesProvider> userPreferencesProvider;

  private final Provider<HomeRoomsHeadersController> headersControllerProvider;

  private final Provider<HomeFilteredRoomsController> roomsControllerProvider;

  public HomeRoomListFragment_MembersInjector(
      Provider<UserPreferencesProvider> userPreferencesProvider,
      Provider<HomeRoomsHeadersController> headersControllerProvider,
      Provider<HomeFilteredRoomsController> roomsControllerProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.headersControllerProvider = headersControllerProvider;
    this.roomsControllerProvider = roomsControllerProvider;
  }

  public static MembersInjector<HomeRoomListFragment> create(
      Provider<UserPreferencesProvider> userPreferencesProvider,
      Provider<HomeRoomsHeadersController> headersControllerProvider,
      Provider<HomeFilteredRoomsController> roomsControllerProvider) {
    return new HomeRoomListFragment_MembersInjector(userPreferencesProvider, headersControllerProvider, roomsControllerProvider);
  }

  // Must run before the fragment reads any of the three fields. Until then a reference field that
  // was never assigned holds null.
  @Override
  public void injectMembers(HomeRoomListFragment instance) {
    injectUserPreferencesProvider(instance, userPreferencesProvider.get());
    injectHeadersController(instance, headersControllerProvider.get());
    injectRoomsController(instance, roomsControllerProvider.get());
  }

  // The annotation records the fully qualified name of the field that this method writes.
  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.list.home.HomeRoomListFragment.userPreferencesProvider")
  public static void injectUserPreferencesProvider(HomeRoomListFragment instance,
      UserPreferencesProvider userPreferencesProvider) {
    instance.userPreferencesProvider = userPreferencesProvider;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.list.home.HomeRoomListFragment.headersController")
  public static void injectHeadersController(HomeRoomListFragment instance,
      HomeRoomsHeadersController headersController) {
    instance.headersController = headersController;
  }

  // A later call overwrites any controller the fragment already holds. The old value is neither
  // checked nor released.
  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.list.home.HomeRoomListFragment.roomsController")
  public static void injectRoomsController(HomeRoomListFragment instance,
      HomeFilteredRoomsController roomsController) {
    instance.roomsController = roomsController;
  }
}
