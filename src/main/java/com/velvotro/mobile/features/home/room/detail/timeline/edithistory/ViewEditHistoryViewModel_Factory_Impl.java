/*
 * Exposes ViewEditHistoryViewModel_Factory through the ViewEditHistoryViewModel.Factory interface,
 * turning create(initialState) into a delegate get call. Its static methods wrap one adapter in a
 * provider.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.edithistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ViewEditHistoryViewModel_Factory_Impl implements ViewEditHistoryViewModel.Factory {
  private final ViewEditHistoryViewModel_Factory delegateFactory;

  public ViewEditHistoryViewModel_Factory_Impl(
      ViewEditHistoryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ViewEditHistoryViewModel create(ViewEditHistoryViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Each static method builds a new adapter per call, and the returned provider always yields that
   * one adapter. The two methods differ only in the Provider type they return.
   */
  public static javax.inject.Provider<ViewEditHistoryViewModel.Factory> create(
      ViewEditHistoryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ViewEditHistoryViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<ViewEditHistoryViewModel.Factory> createFactoryProvider(
      ViewEditHistoryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ViewEditHistoryViewModel_Factory_Impl(delegateFactory));
  }
}
