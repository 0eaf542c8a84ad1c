/*
 * Adapts the delegate presenter factory to the AutocompleteMemberPresenter.Factory interface.
 * Callers pass only a roomId, and the delegate supplies the rest of the dependencies.
 */
package com.velvotro.mobile.features.autocomplete.member;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class AutocompleteMemberPresenter_Factory_Impl implements AutocompleteMemberPresenter.Factory {
  private final AutocompleteMemberPresenter_Factory delegateFactory;

  public AutocompleteMemberPresenter_Factory_Impl(AutocompleteMemberPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AutocompleteMemberPresenter create(String roomId) {
    // Every call reaches the delegate's providers again, so each roomId gets a newly constructed
    // presenter.
    return delegateFactory.get(roomId);
  }

  /**
   * Both static methods wrap a single adapter in an InstanceFactory, whose get returns that same
   * adapter each time. The two methods differ only in the declared provider type.
   */
  public static javax.inject.Provider<AutocompleteMemberPresenter.Factory> create(
      AutocompleteMemberPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new AutocompleteMemberPresenter_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AutocompleteMemberPresenter.Factory> createFactoryProvider(
      AutocompleteMemberPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new AutocompleteMemberPresenter_Factory_Impl(delegateFactory));
  }
}
