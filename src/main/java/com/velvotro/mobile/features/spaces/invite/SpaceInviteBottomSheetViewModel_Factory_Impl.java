/*
 * Adapts SpaceInviteBottomSheetViewModel_Factory to the SpaceInviteBottomSheetViewModel.Factory
 * interface, passing each initial state to the delegate's get. The static create and
 * createFactoryProvider methods each build one adapter and wrap it in InstanceFactory, so the
 * provider they return yields that single adapter on every call.
 */
package com.velvotro.mobile.features.spaces.invite;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SpaceInviteBottomSheetViewModel_Factory_Impl implements SpaceInviteBottomSheetViewModel.Factory {
  private final SpaceInviteBottomSheetViewModel_Factory delegateFactory;

  public SpaceInviteBottomSheetViewModel_Factory_Impl(
      SpaceInviteBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpaceInviteBottomSheetViewModel create(SpaceInviteBottomSheetState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<SpaceInviteBottomSheetViewModel.Factory> create(
      SpaceInviteBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceInviteBottomSheetViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Returns the same kind of provider as create, typed as Dagger's Provider instead of
   * javax.inject.Provider.
   */
  public static Provider<SpaceInviteBottomSheetViewModel.Factory> createFactoryProvider(
      SpaceInviteBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceInviteBottomSheetViewModel_Factory_Impl(delegateFactory));
  }
}
