/*
 * Adapts ThreadListViewModel_Factory to the ThreadListViewModel.Factory interface:
 * create(initialState) forwards to the delegate's get. The two static methods wrap a single
 * adapter in an InstanceFactory, so every lookup through the returned provider yields that same
 * adapter object.
 */
package com.velvotro.mobile.features.home.room.threads.list.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ThreadListViewModel_Factory_Impl implements ThreadListViewModel.Factory {
  private final ThreadListViewModel_Factory delegateFactory;

  public ThreadListViewModel_Factory_Impl(ThreadListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ThreadListViewModel create(ThreadListViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Same work as createFactoryProvider below; the two differ only in returning
   * javax.inject.Provider instead of dagger.internal.Provider.
   */
  public static javax.inject.Provider<ThreadListViewModel.Factory> create(
      ThreadListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ThreadListViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<ThreadListViewModel.Factory> createFactoryProvider(
      ThreadListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ThreadListViewModel_Factory_Impl(delegateFactory));
  }
}
