/*
 * Implements HomeRoomListViewModel.Factory by forwarding create to the wrapped
 * HomeRoomListViewModel_Factory, which supplies every dependency except the state. Both static
 * methods wrap one new instance in an InstanceFactory, so the provider they return hands back that
 * same instance each time.
 */
package com.velvotro.mobile.features.home.room.list.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeRoomListViewModel_Factory_Impl implements HomeRoomListViewModel.Factory {
  private final HomeRoomListViewModel_Factory delegateFactory;

  public HomeRoomListViewModel_Factory_Impl(HomeRoomListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeRoomListViewModel create(HomeRoomListViewState initialState) {
    return delegateFactory.get(initialState);
  }

  // Returns the javax.inject Provider type. createFactoryProvider below builds the same thing but
  // returns the dagger.internal Provider type.
  public static javax.inject.Provider<HomeRoomListViewModel.Factory> create(
      HomeRoomListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeRoomListViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<HomeRoomListViewModel.Factory> createFactoryProvider(
      HomeRoomListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeRoomListViewModel_Factory_Impl(delegateFactory));
  }
}
