/*
 * Implements RoomMemberProfileViewModel.Factory by delegating each create() to
 * RoomMemberProfileViewModel_Factory.get(). The static helpers return an InstanceFactory that
 * always yields the one Impl built when the helper was called.
 */
package com.velvotro.mobile.features.roommemberprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class RoomMemberProfileViewModel_Factory_Impl implements RoomMemberProfileViewModel.Factory {
  private final RoomMemberProfileViewModel_Factory delegateFactory;

  public RoomMemberProfileViewModel_Factory_Impl(RoomMemberProfileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomMemberProfileViewModel create(RoomMemberProfileViewState initialState) {
    // Passes the initial state straight through, so the delegate supplies all other constructor
    // arguments.
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<RoomMemberProfileViewModel.Factory> create(
      RoomMemberProfileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomMemberProfileViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Identical to create() except that the result is typed as Dagger's internal Provider.
   */
  public static Provider<RoomMemberProfileViewModel.Factory> createFactoryProvider(
      RoomMemberProfileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomMemberProfileViewModel_Factory_Impl(delegateFactory));
  }
}
