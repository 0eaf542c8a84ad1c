/*
 * Adapts RoomJoinRuleChooseRestrictedViewModel_Factory to the view model's nested Factory
 * interface, so a holder of that interface can build a view model from a state alone.
 */
package com.velvotro.mobile.features.roomprofile.settings.joinrule.advanced;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class RoomJoinRuleChooseRestrictedViewModel_Factory_Impl implements RoomJoinRuleChooseRestrictedViewModel.Factory {
  private final RoomJoinRuleChooseRestrictedViewModel_Factory delegateFactory;

  public RoomJoinRuleChooseRestrictedViewModel_Factory_Impl(
      RoomJoinRuleChooseRestrictedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomJoinRuleChooseRestrictedViewModel create(RoomJoinRuleChooseRestrictedState state) {
    // Each call builds a new view model, and the delegate fetches the injected services.
    return delegateFactory.get(state);
  }

  public static javax.inject.Provider<RoomJoinRuleChooseRestrictedViewModel.Factory> create(
      RoomJoinRuleChooseRestrictedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomJoinRuleChooseRestrictedViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Like create, this wraps one new Impl in an InstanceFactory whose get returns that same object
   * every time. Only the returned type differs: dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static Provider<RoomJoinRuleChooseRestrictedViewModel.Factory> createFactoryProvider(
      RoomJoinRuleChooseRestrictedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomJoinRuleChooseRestrictedViewModel_Factory_Impl(delegateFactory));
  }
}
