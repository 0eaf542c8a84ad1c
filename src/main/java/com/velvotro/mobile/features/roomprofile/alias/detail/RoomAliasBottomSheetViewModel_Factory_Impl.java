/*
 * Exposes RoomAliasBottomSheetViewModel_Factory as the view model's own Factory interface, so code
 * that holds only a bottom-sheet state can build the view model. create hands the state to the
 * delegate's get, which adds the Session.
 */
package com.velvotro.mobile.features.roomprofile.alias.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class RoomAliasBottomSheetViewModel_Factory_Impl implements RoomAliasBottomSheetViewModel.Factory {
  private final RoomAliasBottomSheetViewModel_Factory delegateFactory;

  public RoomAliasBottomSheetViewModel_Factory_Impl(RoomAliasBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomAliasBottomSheetViewModel create(RoomAliasBottomSheetState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * This method and create each wrap one new adapter in InstanceFactory, whose get always returns
   * that adapter. They differ only in the Provider type they return, dagger.internal or
   * javax.inject.
   */
  public static Provider<RoomAliasBottomSheetViewModel.Factory> createFactoryProvider(
      RoomAliasBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomAliasBottomSheetViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<RoomAliasBottomSheetViewModel.Factory> create(
      RoomAliasBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomAliasBottomSheetViewModel_Factory_Impl(delegateFactory));
  }
}
